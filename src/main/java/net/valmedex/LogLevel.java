package net.valmedex;

import android.util.Log;

/** The level of a LogMessage, as an Android log priority. */
public enum LogLevel {
    DEBUG(Log.DEBUG);

    final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
