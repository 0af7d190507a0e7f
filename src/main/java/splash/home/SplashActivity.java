/*
 * Entry screen with a title and an icon. The icon hands taps to SetupActionClickListener and the
 * title to OptimizeClickListener, and those can move on through openMain or openWelcome. On each
 * resume, if PrefManager reports setup done, the screen goes straight to MainActivity. Both launch
 * paths finish this activity, so Back does not return here.
 */
package splash.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

import welcome.setup.screen.WelcomeActivity;

import net.valmedex.BaseActivity2;
import net.valmedex.SetupActionClickListener;
import net.valmedex.OptimizeClickListener;
import net.valmedex.PrefManager;

public class SplashActivity extends BaseActivity2 {

	private RelativeLayout rootLayout;
	private ImageView iconView;
	private TextView titleText;

	// Accessors used by the click listener classes.
	public static void openMain(SplashActivity activity, int menuId) {
		activity.launchMainActivity(menuId);
	}

	public static void openWelcome(SplashActivity activity, int menuId) {
		activity.launchWelcomeActivity(menuId);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ap);
        initViews(31456);
        // Runs after initViews, because both listeners are attached to views found there.
        bindClicks(1146);
    }

	private void bindClicks(int menuId) {
		iconView.setOnClickListener(new SetupActionClickListener(this));
		titleText.setOnClickListener(new OptimizeClickListener(this));
	}

    private void initViews(int menuId) {
        rootLayout = findViewById(R.id.ee);
		titleText = findViewById(R.id.fp); 
		iconView = findViewById(R.id.hh);
	}

    @Override
    protected void onResume() {
        super.onResume();
		// Checked on every resume, so once setup is done this screen goes on to the main screen.
		if (PrefManager.getInstance().isSetupDone()){
			launchMainActivity(4564);
		}
	}

	private void launchMainActivity(int menuId) {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash screen from the back stack.
        finish();
    }

    private void launchWelcomeActivity(int menuId) {
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }
}
