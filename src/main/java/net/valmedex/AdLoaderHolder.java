package net.valmedex;

/**
 * Implemented by adapters that receive events through SdkLifecycleHelper, so the forwarders can
 * look up their callback.
 */
public interface AdLoaderHolder<T extends DataResult> {
  AdCallback<T> getCallback();
}
