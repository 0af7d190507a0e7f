package net.valmedex;

/**
 * AdWebView's debug levels; at MODE_3 the page's debug messages show as toasts.
 */
public enum DebugMode implements CodedValue {
    /**
     * getValue returns 3, the number that stands for this level.
     */
    MODE_3(3);

    private final int value;

    DebugMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
