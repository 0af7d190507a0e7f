// Stand-in for the support library's android.support.v4.util.Pools, as DependencyGraph uses it: an object
// pool interface and a simple pool that keeps up to a fixed number of released objects.
package android.support.v4.util;

public final class Pools {

    /**
     * A pool of reusable objects: acquire() takes one out (null when empty), release(instance) puts one back.
     */
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    private Pools() {
    }

    /**
     * A pool that keeps up to a fixed number of released objects.
     */
    public static class SimplePool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SimplePool(int maxSize) {
            if (maxSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (size == 0) {
                return null;
            }
            T instance = (T) pool[--size];
            pool[size] = null;
            return instance;
        }

        /** False when the pool is full; an object already in the pool is refused. */
        @Override
        public boolean release(T instance) {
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
}
