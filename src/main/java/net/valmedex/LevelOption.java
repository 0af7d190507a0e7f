package net.valmedex;

/** The feature's levels, as StatusSettings stores them. */
public enum LevelOption {
    /**
     * These numbers are what gets stored, so a value must not change.
     */
    LOW(0), MEDIUM(1), HIGH(2);

    private final int value;

    LevelOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
