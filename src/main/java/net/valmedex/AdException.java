package net.valmedex;

/**
 * An ad that cannot be built or played.
 */
public class AdException extends Exception {
	/**
	 * AdActivity closes its screen when show throws this.
	 */
	public AdException(String message) {
		super(message);
	}
}
