/*
 * Request task that checks its result and hands it to a ResponseListener. The data section goes to
 * onSuccess, while a recorded exception, a null response or a missing section goes to onError.
 * Commands in the response are passed to the client's command handler.
 */
package net.valmedex;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseTask extends RequestTask {
	
	final ResponseListener listener;
	final RestClient util;
	final JSONObject request;
	
	JsonResponseTask(RestClient util, ResponseListener listener, JSONObject request) {
		super(util);
		this.util = util;
		this.listener = listener;
		this.request = request;
	}


	@Override
	protected void onPostExecute(Object response) {		
		handleResponse((JSONObject) response);
	}
	

	/**
	 * With no listener, nothing is done, and any commands in the response are not handled.
	 */
	protected void handleResponse(JSONObject response) {
		if (listener != null) {
			// A recorded exception is reported but does not stop the checks below, so onError may
			// be called a second time for the same response.
			if (exception != null) {
				listener.onError(exception.getClass() + " Exception: " + exception.getMessage(), response);
			}
			if (response == null) {
				try {
					// The message names the request's action; if the request has no action, the
					// generic message is sent instead.
					listener.onError("null response on " + request.getString("action"), response);
				} catch (JSONException e) {
					listener.onError("no data section in response", response);
				}
				
			} else {
				try {
					if(!response.has("data"))
						listener.onError("no data section in response", response);
					// Commands are handled whether or not a data section is present.
					if(response.has("commands"))
						util.commandHandler.handleCommands(response.optJSONArray("commands"));
					
					// A missing data section is reported once, above; one that is no object
					// reaches the catch below.
					if(response.has("data"))
						listener.onSuccess(response.getJSONObject("data"));
				} catch (JSONException e) {
					listener.onError("no data section in response", response);
				}
				
			}
		}
		
	}
	
	
}
