/*
 * Holds one row view of AppAdapter and looks up its icon and title views once at construction, so
 * binding only has to set their content.
 */
package net.valmedex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

class AppViewHolder extends RecyclerViewHolder
{
    final AppAdapter adapter;
    ImageView icon;
    TextView title;

    public AppViewHolder(AppAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.ep);
        title = view.findViewById(R.id.jy);
    }
}
