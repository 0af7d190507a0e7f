package net.valmedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The project's name for the support library's RecyclerView.ViewHolder, which its row holders extend.
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * itemView must not be null; the support ViewHolder rejects it.
     */
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
