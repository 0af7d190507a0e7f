/*
 * When the gift close button is tapped, finishes the full screen ad activity through the outer
 * listener's reference.
 */
package net.valmedex;

import android.view.View;

class GiftCloseClickListener implements View.OnClickListener {
    final FullScreenAdListener parent;

    GiftCloseClickListener(FullScreenAdListener outer) {
        this.parent = outer;
    }

    @Override
    public void onClick(View v) {
        parent.activity.finish();
    }
}
