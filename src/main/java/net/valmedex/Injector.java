package net.valmedex;

/**
 * Puts the members that an object depends on into it (com.vungle.publisher.ll fills li.a).
 */
public interface Injector<T> {
    /**
     * Fills the given instance in place; it does not create one.
     */
    void injectMembers(T instance);
}
