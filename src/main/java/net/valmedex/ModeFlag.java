package net.valmedex;

/** The modes of the feature, as bits of StatusSettings' mode flags. */
public enum ModeFlag {
    /**
     * The values are distinct powers of two, so modes combine with | and are tested with &.
     */
    PRIMARY(1), SECONDARY(2);

    private final int value;

    ModeFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
