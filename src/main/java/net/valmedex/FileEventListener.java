/*
 * Callback for file changes. RecursiveFileObserver passes 1 for created or moved-in paths and 2
 * for deleted ones.
 */
package net.valmedex;

public interface FileEventListener {
	public void onFileChanged(String path, int opeartion);
}
