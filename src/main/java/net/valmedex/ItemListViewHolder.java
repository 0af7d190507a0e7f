/*
 * View holder for a row of layout ea. It looks up the container, icon, check mark and title views
 * once per inflated row, so binding does not search the view tree again.
 */
package net.valmedex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

class ItemListViewHolder extends RecyclerViewHolder {

    RelativeLayout container;
    ImageView icon;
    ImageView check;
    TextView title;
    /**
     * Mirror of the bound item's selection; it is set on bind and flipped by
     * ItemCheckClickListener.
     */
    boolean selected;
    final ItemListAdapter adapter;

    public ItemListViewHolder( ItemListAdapter adapter , View itemView ) {
        super( itemView );
        this.adapter = adapter;
        container = itemView.findViewById( R.id.ee );
        icon = itemView.findViewById( R.id.ep );
        check = itemView.findViewById( R.id.sl );
        title = itemView.findViewById( R.id.jy );
    }
}
