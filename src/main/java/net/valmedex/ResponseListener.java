/*
 * Receives a request's data section on success, or an error message with the raw response, which
 * may be null.
 */
package net.valmedex;

import org.json.JSONObject;

public interface ResponseListener {
	public void onSuccess(JSONObject response);
	public void onError(String error, JSONObject response);
}
