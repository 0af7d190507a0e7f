package net.valmedex;

import android.support.v7.widget.RecyclerView;

/**
 * The project's name for the support library's RecyclerView.Adapter, which its list adapters extend.
 */
public abstract class RecyclerAdapter<VH extends RecyclerViewHolder> extends RecyclerView.Adapter<VH> {
}
