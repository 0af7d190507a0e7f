/*
 * Collects non-null key-value pairs into a map, creating a HashMap only when first needed. A map
 * given to the constructor is used and written to directly.
 */
package net.valmedex;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
	private Map<String, Object> params;

	public ParamsBuilder() {
		super();
	}

	public ParamsBuilder(final Map<String, Object> params) {
		super();
		if (params != null) {
			this.params = params;
		}
	}

	public Map<String, Object> getParams() {
		return params;
	}

	/**
	 * A pair with a null key or null value is dropped without error, and getParams stays null
	 * until something is stored.
	 */
	public ParamsBuilder put(final String key, final Object value) {
		if (key != null && value != null) {
			if (params == null) {
				params = new HashMap<>();
			}
			params.put(key, value);
		}
		return this;
	}

}
