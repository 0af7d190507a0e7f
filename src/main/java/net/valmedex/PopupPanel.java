package net.valmedex;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

/**
 * A choice panel over the activity: a dimmed backdrop with a card of options. Tapping the
 * backdrop dismisses it; each option runs its action.
 */
public class PopupPanel extends FrameLayout implements View.OnClickListener {
    final LinearLayout card;

    /**
     * Constructing the panel shows it: it adds itself over the activity's content view, filling
     * it.
     */
    public PopupPanel(Activity activity) {
        super(activity);
        // Translucent black over the whole screen; the panel itself is the backdrop.
        setBackgroundColor(0x99000000);
        // Taps not taken by an option row, including on the card's empty areas, land here and
        // dismiss it.
        setOnClickListener(this);
        card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(0xFFFFFFFF);
        // Card 280 dp wide, centred, as tall as its options.
        LayoutParams params = new LayoutParams(DeviceUtils.dpToPx(280), LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(card, params);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds an option row with that text; a tap on it runs the listener. */
    public TextView addOption(LayoutInflater inflater, CharSequence text, View.OnClickListener listener) {
        // Not attached on inflate; it is added to the card after its text and listener are set.
        TextView option = (TextView) inflater.inflate(R.layout.status_option, card, false);
        option.setText(text);
        option.setOnClickListener(listener);
        card.addView(option);
        return option;
    }

    public void dismiss() {
        // A second call finds no parent and does nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
