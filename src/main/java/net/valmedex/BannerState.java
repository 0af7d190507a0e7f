package net.valmedex;

/**
 * A banner's display state: default, displayed or closed.
 */
public class BannerState {
	/**
	 * Starts at default; no transition is checked against the current state.
	 */
	private String state = "default";

	public String getState() {
		return state;
	}

	public void transitionToDefault() {
		state = "default";
	}

	public void transitionToDisplayed() {
		state = "displayed";
	}

	public void transitionToClosed() {
		state = "closed";
	}
}
