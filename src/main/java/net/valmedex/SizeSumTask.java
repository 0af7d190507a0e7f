package net.valmedex;

import app.clean.CleanActivity;

/**
 * Sums group sizes after the adapter refresh.
 */
public class SizeSumTask implements Runnable {
    final CleanActivity activity;

    public SizeSumTask(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            CleanActivity.getJunkAdapter(activity).notifyDataSetChanged();
            long savable = 0;
            long selected = 0;
            for (JunkGroup group : CleanActivity.getCleaner(activity).getGroups()) {
                savable += group.getSize();
                selected += group.getSelectedSize();
            }
            // The sum of all group sizes goes to the found size and the sum of selected sizes
            // goes to the total. The display size then copies the total.
            CleanActivity.setFoundSize(activity, savable);
            CleanActivity.setTotalSize(activity, selected);
            CleanActivity.setDisplaySize(activity, CleanActivity.getTotalSize(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
