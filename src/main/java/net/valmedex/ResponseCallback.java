package net.valmedex;

/**
 * Told by FeedbackClient when the feedback server has accepted a request.
 */
public abstract class ResponseCallback {

    /**
     * Only success is reported; a failed request reaches no method here.
     */
    public abstract void onSuccess();
}
