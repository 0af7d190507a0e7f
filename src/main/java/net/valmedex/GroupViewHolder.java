/*
 * Caches a group row's views; stored as the row's tag so getGroupView can rebind recycled rows
 * without new lookups.
 */
package net.valmedex;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GroupViewHolder {


    ImageView icon;
    TextView name;
    TextView size;
    ImageView arrow;
    ImageView checkIcon;
    RelativeLayout row;
    ProgressBar progress;
    RelativeLayout container;

    GroupViewHolder() {
    }
}
