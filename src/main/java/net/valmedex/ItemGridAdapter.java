/*
 * RecyclerView adapter for the app-picker grid. It reads rows directly from ItemListActivity's
 * item list on every call, so a refresh only needs the activity's list updated and the adapter
 * notified. Each bound row gets an ItemGridClickListener tied to that row's position.
 */
package net.valmedex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.fast.useful.max.tool.R;

import app.list.ItemListActivity;

public class ItemGridAdapter extends RecyclerAdapter<RecyclerViewHolder> {

    final ItemListActivity activity;

    /**
     * Reached only through the public constructor, which delegates here.
     */
    private ItemGridAdapter( ItemListActivity activity ) {
        this.activity = activity;
    }

    // The second argument is not used.
    public ItemGridAdapter( ItemListActivity activity, AddSelectedClickListener listener ) {
        this( activity );
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before loading finishes.
        return activity.getItems() == null ? 0 : activity.getItems().size();
    }

    @Override
    public void onBindViewHolder( RecyclerViewHolder viewHolder, int position ) {
        ItemGridViewHolder holder = ( ItemGridViewHolder ) viewHolder;
        holder.icon.setImageDrawable( activity.getItems().get( position ).getIcon() );
        // A recycled row takes the item's selection, image and flag together.
        holder.selected = activity.getItems().get( position ).isSelected();
        // mb marks a selected item and ma an unselected one; the click listener swaps the same
        // pair.
        holder.check.setImageResource( holder.selected ? R.drawable.mb : R.drawable.ma );
        holder.title.setText( activity.getItems().get( position ).getLabel() );
        // A new listener is made on each bind because it stores the position; an old one on a
        // recycled row would toggle the wrong item.
        holder.container.setOnClickListener( new ItemGridClickListener( this , holder , position ) );
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder( ViewGroup viewGroup, int position ) {
        // Every row inflates layout ea without attaching it, and the parent is passed so its
        // layout params apply.
        View view = LayoutInflater.from( activity ).inflate( R.layout.ea , viewGroup , false );
        return new ItemGridViewHolder( this , view );
    }

}
