/*
 * Sends messages to the Android log at error or debug level under three tags, each call gated by
 * one static flag.
 */
package net.valmedex;

import android.util.Log;

public class CleanLog {


	private static  boolean debugEnabled = true;



	public static void logError(String string) {
		if(debugEnabled)
			Log.e("CLog", string);
	}


	
	public static void logMc(String string) {
		if(debugEnabled)
			Log.d("MCLog", string);
	}

	public static void logDebug(String string) {
		if(debugEnabled)
			Log.d("CLogL", string);
	}
}
