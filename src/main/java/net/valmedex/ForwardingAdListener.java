/*
 * Abstract AdCallback that, for most events, first passes the event name to the subclass's
 * dispatchEvent and then forwards the call to an optional wrapped callback. The shown, requested
 * and failed events skip dispatchEvent and are only forwarded. With the no-argument constructor
 * the delegate is null, so only dispatchEvent runs.
 */
package net.valmedex;

public abstract class ForwardingAdListener<T> implements AdCallback<T> {
  /**
   * This is null when the no-argument constructor is used, and every forwarding method checks for
   * that before calling it.
   */
  final AdCallback<T> delegate;

  public ForwardingAdListener() {
    super();
    this.delegate = null;
  }

  public ForwardingAdListener(final AdCallback<T> delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public void onAdImpression(final T ad) {
    dispatchEvent(ad, StringKeys.DISPATCH_IMPRESSION);
    if (delegate != null) {
      delegate.onAdImpression(ad);
    }
  }

  @Override
  public void onAdExpired(final T ad) {
    dispatchEvent(ad, StringKeys.DISPATCH_EXPIRED);
    if (delegate != null) {
      delegate.onAdExpired(ad);
    }
  }

  /**
   * Subclass hook that receives each dispatched event with its StringKeys name. It runs before the
   * delegate, so an exception thrown here stops the forward.
   */
  protected abstract void dispatchEvent(final T ad, final String event);

  @Override
  public void onAdClosed(final T ad) {
    dispatchEvent(ad, StringKeys.DISPATCH_CLOSED);
    if (delegate != null) {
      delegate.onAdClosed(ad);
    }
  }

  @Override
  public void onAdClicked(final T ad) {
    dispatchEvent(ad, StringKeys.DISPATCH_CLICKED);
    if (delegate != null) {
      delegate.onAdClicked(ad);
    }
  }

  @Override
  public void onAdLoaded(final T ad) {
    dispatchEvent(ad, StringKeys.DISPATCH_LOADED);
    if (delegate != null) {
      delegate.onAdLoaded(ad);
    }
  }

  /**
   * Unlike most events, shown is forwarded without a dispatchEvent call.
   */
  @Override
  public void onAdShown(final T ad) {
    if (delegate != null) {
      delegate.onAdShown(ad);
    }
  }

  @Override
  public void onAdOpened(final T ad) {
    dispatchEvent(ad, StringKeys.DISPATCH_OPENED);
    if (delegate != null) {
      delegate.onAdOpened(ad);
    }
  }

  @Override
  public void onAdStarted(final T ad) {
    dispatchEvent(ad, StringKeys.DISPATCH_STARTED);
    if (delegate != null) {
      delegate.onAdStarted(ad);
    }
  }

  /**
   * Requested events are only forwarded; dispatchEvent never sees them.
   */
  @Override
  public void onAdRequested(final T ad) {
    if (delegate != null) {
      delegate.onAdRequested(ad);
    }
  }

  /**
   * Failures are only forwarded, so the code, message and extra never reach dispatchEvent.
   */
  @Override
  public void onAdFailed(final T ad, final int code, final String message, final Object extra) {
    if (delegate != null) {
      delegate.onAdFailed(ad, code, message, extra);
    }
  }

  @Override
  public void onAdRewarded(final T ad, final ResultCallback callback) {
    dispatchEvent(ad, StringKeys.DISPATCH_REWARDED);
    if (delegate != null) {
      delegate.onAdRewarded(ad, callback);
    }
  }
}
