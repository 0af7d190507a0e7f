package net.valmedex;

import java.util.ArrayList;

/**
 * One deferred step that works on parallel record and pop-flag lists.
 */
interface ActionExecutor {

    boolean execute( ArrayList < FragmentActivityRef > records, ArrayList < Boolean > isRecordPop );

}
