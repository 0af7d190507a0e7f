package net.valmedex;

/**
 * A pool that keeps up to a fixed number of released objects.
 */
public class ol<T> implements ok<T> {
    private final Object[] pool;
    private int size;

    public ol(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T v() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    /** False when the pool is full; an object already in the pool is refused. */
    @Override
    public boolean v(T instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
