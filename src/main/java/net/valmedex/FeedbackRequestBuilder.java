package net.valmedex;

/**
 * Builds a FeedbackRequest; unset parts are empty.
 */
public class FeedbackRequestBuilder {

    /**
     * A part never set goes out as an empty string, not null.
     */
    private String tag = "";
    private String content = "";
    private String contact = "";

    public FeedbackRequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FeedbackRequestBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public FeedbackRequestBuilder setContact(String contact) {
        this.contact = contact;
        return this;
    }

    /**
     * Each build copies the current values; the builder can be reused.
     */
    public FeedbackRequest build() {
        return new FeedbackRequest(tag, content, contact);
    }
}
