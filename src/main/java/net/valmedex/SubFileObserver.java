package net.valmedex;

import android.os.FileObserver;

/**
 * Observes a single directory and hands events to the parent with the full path.
 */
class SubFileObserver extends FileObserver {

	final RecursiveFileObserver parent;
	String basePath;

	public SubFileObserver(RecursiveFileObserver super_parent, String path, int mask) {
		super(path, mask);
		parent = super_parent;
		basePath = path;
	}

	@Override
	public void onEvent(int event, String path) {
		// The path is null for events on the directory itself, which then carry the directory's path.
		String newPath = path == null ? basePath : basePath + "/" + path;
		parent.onEvent(event, newPath);
	}

}
