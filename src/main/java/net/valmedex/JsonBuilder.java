package net.valmedex;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object whose put does not throw; an entry that JSON cannot hold is left out. */
public class JsonBuilder extends JSONObject {
    public JsonBuilder() {
    }

    public JsonBuilder(String json) throws JSONException {
        super(json);
    }

    @Override
    public JsonBuilder put(String name, Object value) {
        // put throws on a null name or on a NaN or infinite number; such an entry is logged and
        // skipped, and chaining goes on.
        try {
            super.put(name, value);
        } catch (JSONException e) {
            Logger.logError("JsonBuilder", name + ": " + e.getMessage());
        }
        return this;
    }
}
