// Stand-in for the support library's android.support.v4.app.FragmentManagerImpl, with the two members that the
// project's ExecuteTransactionAction uses: the fragment that hosts the manager and the back-stack pop.
package android.support.v4.app;

import java.util.ArrayList;

public abstract class FragmentManagerImpl {
    /** The fragment that hosts this manager (null for an activity's manager). */
    public Fragment mParent;

    /** Pops the back-stack entries down to the one named or numbered into the record lists. */
    public abstract boolean popBackStackState(ArrayList<BackStackRecord> records, ArrayList<Boolean> isRecordPop, String name, int id, int flags);
}
