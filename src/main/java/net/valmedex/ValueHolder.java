package net.valmedex;

/**
 * Holds the latest value of something that changes (CameraStateHolder: the torch state).
 */
public class ValueHolder<T> {
    T value;

    /**
     * Starts with the given value, which may be null.
     */
    public ValueHolder(T value) {
        this.value = value;
    }

    /**
     * Replaces the value; readers in this package read the field directly.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
