package net.valmedex;

import android.view.View;
import android.widget.Toast;

import com.app.fast.useful.max.tool.R;
import com.f.OfferListActivity;

/** The offer wall's info button: tells the user where the offers come from. */
public class InfoClickListener implements View.OnClickListener {
    final OfferListActivity activity;

    public InfoClickListener(OfferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // LENGTH_LONG gives the message time to be read; the activity is the toast's context.
        Toast.makeText(activity, R.string.offer_info, Toast.LENGTH_LONG).show();
    }
}
