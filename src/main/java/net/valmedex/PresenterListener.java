package net.valmedex;

/**
 * Told when a presenter's ad is shown, closed or clicked.
 */
public interface PresenterListener {
	/**
	 * No argument names the ad, so one listener serves one presenter.
	 */
	void onShow();

	void onClose();

	void onClick();
}
