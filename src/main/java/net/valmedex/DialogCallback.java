package net.valmedex;

/**
 * The two buttons of ConfirmDialog.
 */
public interface DialogCallback {
    /**
     * Negative turns on the accessibility service, and positive boosts right away.
     */
    void onNegative();

    void onPositive();
}
