/*
 * Bridges the adapter refresh callback to the clean screen, so each refresh recomputes its totals
 * through updateTotals.
 */
package net.valmedex;

import app.clean.CleanActivity;

public class CleanTotalsRefreshListener implements AdapterRefreshListener {
	final CleanActivity activity;
	
	public CleanTotalsRefreshListener(CleanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void refresh() {
		activity.updateTotals();
	}
}
