/*
 * Watches a directory tree with one SubFileObserver per directory, each forwarding events with
 * full paths to this object's onEvent. startWatching walks the tree breadth-first from the root,
 * up to a limit derived from total memory, and starts every child observer after the walk. A
 * directory created while watching gets its own observer. Create and moved-in events reach the
 * listener with code 1 and deletes with code 2; other events are only logged. stopWatching stops
 * and drops all child observers, so startWatching can rebuild them later.
 */
package net.valmedex;

import android.os.FileObserver;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RecursiveFileObserver extends FileObserver {

	public static int DEFAULT_MASK = CLOSE_WRITE | MOVED_FROM | MOVED_TO | CREATE | DELETE | DELETE_SELF | MOVE_SELF;

	/**
	 * Null while not watching. startWatching returns early when it is set, so it also serves as
	 * the running flag.
	 */
	List observers;
	String rootPath;
	private FileEventListener listener;
	/**
	 * The same mask is reused for every child observer.
	 */
	int eventMask;

	public RecursiveFileObserver(String path, int mask) {
		super(path, mask);
		rootPath = path;
		eventMask = mask;
	}

	@Override
	public void onEvent(int event, String path) {
		File f = new File(path);
		// Events may carry flag bits such as IN_ISDIR above the event bits.
		switch (event & ALL_EVENTS) {
		case FileObserver.MOVED_FROM:
			Log.i("RecursiveFileObserver", "MOVED_FROM: " + path);
			break;
		case FileObserver.MOVED_TO:
			Log.i("RecursiveFileObserver", "MOVED_TO: " + path);
			if(listener != null)
				listener.onFileChanged(path, 1);
			break;
		case FileObserver.CREATE:
			Log.i("RecursiveFileObserver", "CREATE: " + path);
			if(listener != null)
				listener.onFileChanged(path, 1);
			// register and start an observer for a created directory
			if (f.isDirectory() && observers != null) {
				SubFileObserver observer = new SubFileObserver(this, path, eventMask);
				observer.startWatching();
				observers.add(observer);
			}
			break;
		case FileObserver.DELETE:
			Log.i("RecursiveFileObserver", "DELETE: " + path);
			if(listener != null)
				listener.onFileChanged(path, 2);
			break;
		case FileObserver.DELETE_SELF:
			Log.i("RecursiveFileObserver", "DELETE_SELF: " + path);
			break;
		case FileObserver.MOVE_SELF:
			Log.i("RecursiveFileObserver", "MOVE_SELF: " + path);
			break;
		}
	}

	@Override
	public void startWatching() {
		if (observers != null) {
			return;
		}
		long total_memory = MemoryInfo.getTotalMemory();
		// Example: 2,147,483,648 bytes gives 5 × 2,147,483,648 / 1024 / 1024 = 10240 observers.
		long maxObserver = 5 * total_memory / 1024 / 1024;
		Log.i("RecursiveFileObserver", "total memory(KB):" + total_memory / 1024 + " maxObserver:" + maxObserver);
		observers = new ArrayList();
		LinkedList changedDirectories = new LinkedList();
		changedDirectories.push(rootPath);
		int oomTimes = 0;
		// removeFirst takes from the front while new directories are added at the end, so the walk
		// is breadth-first. The check before each directory keeps the observer count at or below
		// maxObserver.
		while (!changedDirectories.isEmpty()) {
			if (observers.size() >= maxObserver) {
				Log.i("RecursiveFileObserver", "can not observe more directory");
				break;
			}
			String currentPath = (String) changedDirectories.removeFirst();
			observers.add(new SubFileObserver(this, currentPath, eventMask));

			File f = new File(currentPath);
			File[] files = null;
			// On OutOfMemoryError the code forces a GC, waits 1.5 s, and skips this directory's
			// children because files stays null. The fourth error ends the walk.
			try {
				files = f.listFiles();
			} catch (java.lang.OutOfMemoryError e) {
				oomTimes ++;
				System.gc();
				if (oomTimes > 3) {
					Log.i("RecursiveFileObserver", "too many times of OOM");
					break;
				}
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
			if(files == null) {
				continue;
			}
			for (File fi : files) {
				if (fi.isDirectory() && !fi.getName().equals(".") && !fi.getName().equals("..")) {
					changedDirectories.add(fi.getAbsolutePath());
				}
			}
		}
		// Child observers start only after the walk, so events that occur during the walk are not
		// seen.
		for (int i = 0; i < observers.size(); i++) {
			((SubFileObserver) observers.get(i)).startWatching();
		}
	}

	@Override
	public void stopWatching() {
		if (observers == null) {
			return;
		}
		for (int i = 0; i < observers.size(); i++) {
			((SubFileObserver) observers.get(i)).stopWatching();
		}
		observers.clear();
		// Set to null so that a later startWatching runs again.
		observers = null;
	}
	public void setListener(FileEventListener l){
		listener = l;
	}
}
