package net.valmedex;

/**
 * A unit of banner work: execute() runs compute() on the calling thread and hands back its result.
 */
public abstract class BackgroundTask {
	/**
	 * execute returns this result unchanged, null included.
	 */
	public abstract Object compute();

	public Object execute() {
		return compute();
	}
}
