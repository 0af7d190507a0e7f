package net.valmedex;

import java.util.ArrayList;

import net.valmedex.fu;
import net.valmedex.fx;

/**
 * Deferred step that runs a pop-style action on the manager with a name, id and flags.
 */
class ExecuteTransactionAction implements ActionExecutor {

    final String name;
    final int id;
    final int flags;
    final fx fragmentManager;

    ExecuteTransactionAction( fx fragmentManager , String name, int id, int flags) {
        this.fragmentManager = fragmentManager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public boolean execute( ArrayList < FragmentActivityRef > records, ArrayList < Boolean > isRecordPop) {
        // Only when there is no name and no id (id below zero) can the child manager take the
        // action first.
        if( fragmentManager.N != null && id < 0 && name == null ) {
            fu manager = fragmentManager.N.peekChildFragmentManager();
            if( manager != null && manager.i() ) {
                // Returning false tells the caller that nothing was added.
                return false;
            }
        }
        return fragmentManager.v( records, isRecordPop, name, id, flags );
    }

}
