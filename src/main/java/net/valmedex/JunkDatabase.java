/*
 * Opens the junk database once and hands out table objects over it; the single instance lives in
 * JunkDatabaseHolder.
 */
package net.valmedex;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JunkDatabase {
    private AppJunkSizeTable appJunkTable;
    private DeleteJunkPathTable pathTable;

    /**
     * Requires CleanManager to already hold a context; both tables share the one writable
     * connection.
     */
    JunkDatabase() {
        SQLiteOpenHelper helper = new JunkDatabaseHelper(CleanManager.getInstance().getContext());
        SQLiteDatabase database = helper.getWritableDatabase();
        appJunkTable = new AppJunkSizeTable(CleanManager.getInstance().getContext(), database);
        pathTable = new DeleteJunkPathTable(CleanManager.getInstance().getContext(), database);
    }

    /**
     * The instance is built on the first call.
     */
    public static JunkDatabase getInstance(){
        return JunkDatabaseHolder.INSTANCE;
    }

    /**
     * @return the pathTable
     */
    public DeleteJunkPathTable getPathTable() {
        return pathTable;
    }
}
