/*
 * Stand-in for the listener base of the ad "registry" SDK that RegisteredAdapter uses (the SDK is
 * not available here): the events it reports, each doing nothing unless overridden.
 */
package net.valmedex;

public class RegistryListenerBase {
  public void onInit() {
  }

  public void onDownloadStart(String packageName) {
  }

  public void onDownloadReady(String packageName) {
  }

  public void onDownloadCancel(String packageName) {
  }

  public void onDownloadQueued(String packageName) {
  }

  public void onInstallFinish(String packageName) {
  }

  public void onShowDialog(String packageName) {
  }

  public void onFinish(String packageName) {
  }
}
