package net.valmedex;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One feedback message: its tag, the user's text and the optional contact. Built by FeedbackRequestBuilder.
 */
public class FeedbackRequest {

    final String tag;
    final String content;
    final String contact;

    /**
     * Package-private: requests come from FeedbackRequestBuilder.
     */
    FeedbackRequest(String tag, String content, String contact) {
        this.tag = tag;
        this.content = content;
        this.contact = contact;
    }

    /** The JSON body that FeedbackClient posts, naming the app that sends it. */
    String toJson(String packageName) throws JSONException {
        // JSONObject.put drops a key whose value is null, so a null contact is left out of the
        // body.
        return new JSONObject().put("package", packageName).put("tag", tag).put("content", content)
                .put("contact", contact).toString();
    }
}
