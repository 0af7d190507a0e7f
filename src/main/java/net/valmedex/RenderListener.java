package net.valmedex;

/**
 * Callback run when an ad has rendered.
 */
public abstract class RenderListener {
	public abstract void onRender();
}
