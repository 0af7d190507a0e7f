package net.valmedex;

/** Told when the app picker's selection was confirmed and saved. */
public interface SelectionCallback {
    /**
     * Called after the save, so the saved picks can already be read.
     */
    void onSelectionChanged();
}
