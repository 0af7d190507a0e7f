/*
 * Row click handler for ItemListAdapter that flips the row's selection. It swaps the check image
 * between ma and mb and writes the new state to the fragment's item at the position captured when
 * the row was bound.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

class ItemCheckClickListener implements View.OnClickListener {

    final ItemListAdapter adapter;
    final ItemListViewHolder holder;
    final int position;

    ItemCheckClickListener( ItemListAdapter adapter , ItemListViewHolder holder , int position) {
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
            adapter.fragment.getItems().get( position ).setSelected( false );
        } else {
            holder.selected = true;
            holder.check.setImageResource( R.drawable.mb );
            adapter.fragment.getItems().get( position ).setSelected( true );
        }
    }

}
