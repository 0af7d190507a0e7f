/*
 * Base activity that offers a status-bar colour helper and access to the window's content root.
 */
package net.valmedex;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BaseActivity2 extends Activity {

    protected void applyStatusBarColor( int color ) {
        // Any exception is swallowed, so a failure leaves the window as it was.
        try {
            // Below KitKat the call does nothing.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                if( Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ) {
                    // KitKat can only make the bar translucent, so the color argument is ignored
                    // on that version.
                    window.addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
                } else {
                    // From Lollipop on, the layout is drawn under the status bar and then the bar
                    // is tinted with the given colour.
                    getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
                    getWindow().setStatusBarColor( color );
                }
            }
        } catch ( Exception e ) {
        }
    }

    public View getContentView() {
        // Returns the frame that holds the activity's layout.
        return findViewById( android.R.id.content );
    }

}
