/*
 * Caches a child row's views so getChildView can rebind a recycled row from its tag without
 * looking them up again.
 */
package net.valmedex;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ChildViewHolder {


    TextView sizeText;
    TextView adviceText;
    TextView title;
    ImageView icon;

    ImageView checkIcon;
    RelativeLayout row;

    ChildViewHolder() {
    }
}
