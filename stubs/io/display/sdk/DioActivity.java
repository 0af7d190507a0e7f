// Stand-in for the display.io SDK (an ad service, not rebuilt here): the screen a clicked ad opens.
package io.display.sdk;

import android.app.Activity;

public class DioActivity extends Activity {
}
