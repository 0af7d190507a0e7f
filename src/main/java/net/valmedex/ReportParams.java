package net.valmedex;

import app.clean.CleanActivity;

/**
 * Holds title, message, key and value for a report about the clean activity.
 */
public class ReportParams {
	public String title;
	public String message;
	public String key;
	public String value;
	final CleanActivity owner;
	
	public ReportParams(CleanActivity owner) {
		this.owner = owner;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
