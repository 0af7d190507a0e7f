package welcome.setup.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.fast.useful.max.tool.R;

import net.valmedex.BaseActivity2;

import ui.main.MainActivity;

/**
 * The screen the setup splash opens once setup is done: a welcome line and a button that goes on
 * to the main screen.
 */
public class WelcomeActivity extends BaseActivity2 implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        // The activity listens to the start button only.
        findViewById(R.id.welcome_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing means Back from the main screen does not return here.
        finish();
    }
}
