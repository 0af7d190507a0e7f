// Stand-in for the ironSource SDK (an ad service, not rebuilt here): the screen an ad's link opens
// in; it opens nothing.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
