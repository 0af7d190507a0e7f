package net.valmedex;

/** A download-offer server's answer: its status, message and offers. */
public class AppResult {
    /**
     * Null when the answer has no "status"; AppResultFetcher fills these fields.
     */
    String status;
    String message;
    AppResultData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AppResultData getData() {
        return data;
    }
}
