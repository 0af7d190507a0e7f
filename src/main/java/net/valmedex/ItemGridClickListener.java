/*
 * Row click handler for ItemGridAdapter that flips the row's selection. It swaps the check image
 * between ma and mb and writes the new state to the activity's item at the position captured when
 * the row was bound.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

class ItemGridClickListener implements View.OnClickListener {

    final ItemGridAdapter adapter;
    final ItemGridViewHolder holder;
    final int position;

    ItemGridClickListener( ItemGridAdapter adapter , ItemGridViewHolder holder , int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick( View v ) {
        // The holder's flag decides which way to flip, so it must match the item; onBindViewHolder
        // copies the item's flag into the holder.
        if( holder.selected ) {
            holder.selected = false;
            holder.check.setImageResource( R.drawable.ma );
            adapter.activity.getItems().get( position ).setSelected( false );
        } else {
            holder.selected = true;
            holder.check.setImageResource( R.drawable.mb );
            adapter.activity.getItems().get( position ).setSelected( true );
        }
    }

}
