/*
 * The listener that AdRegistry.init installs on RegistryManager. It marks package names ready in
 * AdRegistry.readyPackages. It routes download-start, install, dialog and finish events to the
 * callback of the adapter registered under that name. Events for names with no live adapter are
 * dropped. Every override calls the base method first.
 */
package net.valmedex;

import java.lang.ref.WeakReference;

final class RegistryCallback extends RegistryListenerBase {

	/**
	 * Looks up the weak entry and removes it once its adapter has been collected. Returns null
	 * both when no entry exists and when the adapter is gone.
	 */
	private RegisteredAdapter findAd(String adPackageName) {
		WeakReference<RegisteredAdapter> refer = AdRegistry.registry
				.get(adPackageName);
		RegisteredAdapter a = null;
		if (refer != null) {
			a = refer.get();
			if (a == null) {
				AdRegistry.registry.remove(adPackageName);
			}
		}
		return a;
	}

	@Override
	public void onDownloadStart(String packageName) {
		super.onDownloadStart(packageName);
		RegisteredAdapter adItem = findAd(packageName);
		if(adItem != null) {
			// The start of a download is reported as a click on the ad.
			adItem.getCallback().onClicked(adItem);
		}
	}

	@Override
	public void onDownloadReady(String packageName) {
		super.onDownloadReady(packageName);
		// Marks the placement ready for RegisteredAdapter.load and show; in the code here, only
		// show removes the mark.
		AdRegistry.readyPackages.add(packageName);
	}

	@Override
	public void onDownloadCancel(String packageName) {
		super.onDownloadCancel(packageName);
	}

	@Override
	public void onInstallFinish(String packageName) {
		super.onInstallFinish(packageName);
		RegisteredAdapter adItem = findAd(packageName);
		if(adItem != null) {
			adItem.getCallback().onInstalled(adItem);
		}
	}

	@Override
	public void onShowDialog(String packageName) {
		super.onShowDialog(packageName);
		RegisteredAdapter adItem = findAd(packageName);
		if(adItem != null) {
			adItem.getCallback().onDialogShown(adItem, new AdLifecycleCallback(this, adItem));
		}
	}

	@Override
	public void onFinish(String packageName) {
		super.onFinish(packageName);
		RegisteredAdapter adItem = findAd(packageName);
		if(adItem != null) {
			adItem.getCallback().onFinished(adItem);
		}
		// The manager releases the package even when no adapter was found.
		RegistryManager.getInstance().release(packageName);
	}

	@Override
	public void onInit() {
		super.onInit();
	}

	@Override
	public void onDownloadQueued(String packageName) {
		super.onDownloadQueued(packageName);
	}

}
