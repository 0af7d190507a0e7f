/*
 * RecyclerView adapter for the clean fragment's list. It reads rows directly from the fragment's
 * item list on every call, so a refresh only needs the list updated and the adapter notified. Each
 * bound row gets an ItemCheckClickListener tied to that row's position.
 */
package net.valmedex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.fast.useful.max.tool.R;

import app.list2.CleanFragment;

public class ItemListAdapter extends RecyclerAdapter<RecyclerViewHolder> {

    final CleanFragment fragment;

    /**
     * Reached only through the public constructor, which delegates here.
     */
    private ItemListAdapter( CleanFragment fragment ) {
        this.fragment = fragment;
    }

    // The second argument is not used.
    public ItemListAdapter( CleanFragment fragment, DeleteSelectedClickListener listener ) {
        this( fragment );
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before loading finishes.
        return fragment.getItems() == null ? 0 : fragment.getItems().size();
    }

    @Override
    public void onBindViewHolder( RecyclerViewHolder viewHolder, int position ) {
        ItemListViewHolder holder = ( ItemListViewHolder ) viewHolder;
        holder.icon.setImageDrawable( fragment.getItems().get( position ).getIcon() );
        // A recycled row takes the item's selection, image and flag together.
        holder.selected = fragment.getItems().get( position ).isSelected();
        // mb marks a selected item and ma an unselected one; ItemCheckClickListener swaps the same
        // pair.
        holder.check.setImageResource( holder.selected ? R.drawable.mb : R.drawable.ma );
        holder.title.setText( fragment.getItems().get( position ).getLabel() );
        // A new listener is made on each bind because it stores the position; an old one on a
        // recycled row would toggle the wrong item.
        holder.container.setOnClickListener( new ItemCheckClickListener( this , holder , position ) );
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder( ViewGroup viewGroup, int position ) {
        // The fragment is the inflater's context; every row uses layout ea without attaching it,
        // so the parent's layout params apply.
        View view = LayoutInflater.from( fragment ).inflate( R.layout.ea , viewGroup , false );
        return new ItemListViewHolder( this , view );
    }

}
