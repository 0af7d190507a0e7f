package net.valmedex;

import java.util.Comparator;

/** Orders timed actions by due time, then by the order they were created in. */
public class ScheduledActionComparator implements Comparator<TimedAction> {

    @Override
    public int compare(TimedAction a, TimedAction b) {
        // Equal times fall back to the creation count, so two actions due together keep the order
        // they were created in.
        int byTime = Long.compare(a.time, b.time);
        return byTime != 0 ? byTime : Long.compare(a.count, b.count);
    }
}
