package net.valmedex;

/**
 * The three choices of MenuDialog.
 */
public interface ChoiceCallback {
    /**
     * No button or dialog is passed. The method called names the choice.
     */
    void onNeutral();

    void onCancel();

    void onConfirm();
}
