/*
 * Back-stack pop action for FragmentManagerImpl. It passes its stored name, id and flags to
 * popBackStackState, which decides what to pop into the two lists.
 */
package net.valmedex;

import java.util.ArrayList;

import android.app.FragmentManager;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentManagerImpl;

class ExecuteTransactionAction implements ActionExecutor {

    final String name;
    final int id;
    final int flags;
    final FragmentManagerImpl fragmentManager;

    ExecuteTransactionAction( FragmentManagerImpl fragmentManager , String name, int id, int flags) {
        this.fragmentManager = fragmentManager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public boolean execute( ArrayList < BackStackRecord > records, ArrayList < Boolean > isRecordPop) {
        // A plain pop has no name and a negative id. In a nested manager, such a pop first tries
        // the parent fragment's child manager.
        if( fragmentManager.mParent != null && id < 0 && name == null ) {
            FragmentManager manager = fragmentManager.mParent.peekChildFragmentManager();
            if( manager != null && manager.popBackStackImmediate() ) {
                // If the child manager popped something, false is returned and this manager adds
                // no records.
                return false;
            }
        }
        return fragmentManager.popBackStackState( records, isRecordPop, name, id, flags );
    }

}
