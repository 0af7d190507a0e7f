package net.valmedex;

import android.app.Activity;

/**
 * Base of the project's plain activities. Subclasses that start activities for a result hear of
 * each request code through onResultReceived, unless the matching checked flag is set.
 */
public class BaseActivity extends Activity {
    /** When set, onResultReceived is skipped for started intent senders. */
    boolean intentSenderRequestChecked;

    /** Called with the request code of each start that expects a result. */
    protected void onResultReceived(int requestCode) {
    }
}
