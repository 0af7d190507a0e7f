// Stand-in for the display.io SDK (an ad service, not rebuilt here): the screen a clicked ad opens.
// For the "redirect" command it opens the ad's click link ("clk") and closes.
package io.display.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class DioActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ("redirect".equals(getIntent().getStringExtra("cmd"))) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("clk"))));
		}
		finish();
	}
}
