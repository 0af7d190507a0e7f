package net.valmedex;

/**
 * How the junk list shows its group rows: an icon in place of the size in icon mode.
 */
public class JunkDisplayState {
    /**
     * Made when the class loads, so no lazy check is needed.
     */
    private static final JunkDisplayState INSTANCE = new JunkDisplayState();

    public static JunkDisplayState getInstance() {
        return INSTANCE;
    }

    public boolean isIconMode() {
        // The list shows sizes; no screen switches to icons.
        return false;
    }
}
