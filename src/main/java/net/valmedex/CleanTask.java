/*
 * Coordinates five clean steps. Each public clean method runs its abstract step and then reports
 * progress. Every report of 100 or more decrements a shared counter, and onFinished runs once the
 * counter reaches zero, so each step is expected to report completion exactly once.
 */
package net.valmedex;

import java.util.ConcurrentModificationException;
import java.util.List;

public abstract class CleanTask {

    // number of clean steps that must report completion before onFinished runs
    private int remainingSteps = 5;

    public void cleanShareCaches(int parameter, List<CleanItem> results) {
        runStep(parameter, results);
        checkProgress(parameter);
    }

    public void cleanAdCaches(int parameter, List<CleanItem> results) {
        runAdStep(parameter, results);
        checkProgress(parameter);
    }

    public void cleanUninstCaches(int parameter, List<CleanItem> results) {
        runAppStep(parameter, results);
        checkProgress(parameter);
    }

    protected abstract void runAdStep(int parameter, List<CleanItem> results);

    protected abstract void runAppStep(int parameter, List<CleanItem> results);

    protected abstract void runJunkStep(int parameter, List<CleanItem> results);
    protected abstract void runApkStep(int parameter, List<CleanItem> results);

    /**
     * Sums getSize over the items. If the list is changed during iteration, the partial sum
     * reached so far is returned.
     */
    protected long totalSize(List<CleanItem> items) {
        long result = 0;
        try {
            for (CleanItem item : items) {
                result += item.getSize();
            }
        } catch (ConcurrentModificationException cme) {

        }
        return result;
    }

    protected abstract void onFinished();

    protected void checkProgress(int progress) {
        // Each completion report counts as one finished step. Once the counter is at zero or
        // below, every further completion calls onFinished again.
        if (progress >= 100) {
            remainingSteps--;
            if (remainingSteps <= 0) {
                onFinished();
            }
        }
    }

    protected abstract void runStep(int parameter, List<CleanItem> results);

    public abstract void onFileDeleted(String path);

    public void cleanJunkCaches(int progress, List<CleanItem> results) {
        runJunkStep(progress, results);
        checkProgress(progress);
    }

    public void cleanRedundantApks(int progress, List<CleanItem> results) {
        runApkStep(progress, results);
        checkProgress(progress);
    }
}
