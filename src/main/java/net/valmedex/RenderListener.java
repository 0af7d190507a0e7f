package net.valmedex;

/**
 * Callback run when an ad's video has played to its end.
 */
public abstract class RenderListener {
	public abstract void onPlaybackFinished();
}
