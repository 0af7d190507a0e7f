/*
 * Stand-in for the ad "registry" SDK that RegisteredAdapter and AdRegistry use (the SDK is not
 * available here). init answers later on the main looper with onInit, then reports its one plain
 * offer (the package PLAIN_OFFER) downloaded and ready; show opens no dialog and reports it finished.
 */
package net.valmedex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RegistryManager {
  public static final String PLAIN_OFFER = "com.example.offer";
  private static final RegistryManager INSTANCE = new RegistryManager();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private RegistryListenerBase listener = new RegistryListenerBase();
  private boolean initialized;

  public static RegistryManager getInstance() {
    return INSTANCE;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void setListener(RegistryListenerBase listener) {
    this.listener = listener;
  }

  public void init(Context context, String appId) {
    initialized = true;
    handler.post(() -> {
      listener.onInit();
      listener.onDownloadReady(PLAIN_OFFER);
    });
  }

  public void show(Context context, String packageName) {
    handler.post(() -> listener.onFinish(packageName));
  }

  public void release(String packageName) {
  }
}
