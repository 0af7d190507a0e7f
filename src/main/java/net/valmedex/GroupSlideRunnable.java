/*
 * Deferred task posted by getGroupView that starts the slide-off animation for one group row's
 * view holder.
 */
package net.valmedex;

class GroupSlideRunnable implements Runnable {

    final GroupViewHolder holder;
    final JunkExpandableAdapter adapter;

    GroupSlideRunnable(final JunkExpandableAdapter adapter, final GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        adapter.animateSlide(holder);
    }
}
