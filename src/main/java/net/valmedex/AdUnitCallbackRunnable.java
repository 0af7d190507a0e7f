/*
 * Passes a raw message string for an ad unit to the listener given at construction. Unlike the
 * close and event runnables, it does no listener lookup and no null check.
 */
package net.valmedex;

class AdUnitCallbackRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final AdUnitListener listener;
    final AdUnit adUnit;
    final String data;


    AdUnitCallbackRunnable(AdWebViewHolder webHolder, AdUnitListener listener, AdUnit adUnit, String data) {
        this.webHolder = webHolder;
        this.listener = listener;
        this.adUnit = adUnit;
        this.data = data;
    }

    @Override
    public void run() {
        listener.onAdUnitMessage(adUnit, data);
    }
}
