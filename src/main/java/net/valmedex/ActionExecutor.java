/*
 * Contract for one fragment back-stack operation, run against parallel lists of records and their
 * pop flags.
 */
package net.valmedex;

import android.support.v4.app.BackStackRecord;

import java.util.ArrayList;

interface ActionExecutor {

    boolean execute( ArrayList < BackStackRecord > records, ArrayList < Boolean > isRecordPop );

}
