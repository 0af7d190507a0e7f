package net.valmedex;

import android.app.FragmentManager;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * The project's shrunk name for the fragment manager implementation that ExecuteTransactionAction
 * drives: N is the fragment that hosts it (null for an activity's manager) and v(...) pops the
 * back-stack entries down to the one named or numbered into the record lists.
 */
public abstract class fx extends fu {
    public Fragment N;

    public fx(FragmentManager manager) {
        super(manager);
    }

    public abstract boolean v(ArrayList<FragmentActivityRef> records, ArrayList<Boolean> isRecordPop, String name, int id, int flags);
}
