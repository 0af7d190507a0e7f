package net.valmedex;

/**
 * A pool of reusable objects: v() takes one out (null when empty), v(instance) puts one back.
 */
public interface ok<T> {
    T v();

    boolean v(T instance);
}
