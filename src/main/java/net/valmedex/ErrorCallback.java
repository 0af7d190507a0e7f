/*
 * Callback that receives an error as two integer codes and a message.
 */
package net.valmedex;

public abstract class ErrorCallback {
    public abstract void onError(int what, int extra, String message);
}
