package net.valmedex;

/**
 * Told when an effect has played to its end.
 */
public interface EffectEndCallback {
    void onFinished();
}
