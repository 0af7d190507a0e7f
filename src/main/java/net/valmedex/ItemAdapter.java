package net.valmedex;

/**
 * A list that a worker drives through WorkerMessageHandler: refresh its items, show a status line.
 */
public interface ItemAdapter {
    /**
     * Called to redraw the items after the worker changes them.
     */
    void update();

    void setStatusDescription(int description);
}
