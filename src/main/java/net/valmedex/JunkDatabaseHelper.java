/*
 * Creates the two junk tables in spc.db and, when the stored version is older than VERSION, drops
 * and recreates both, discarding their rows.
 */
package net.valmedex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class JunkDatabaseHelper extends SQLiteOpenHelper {

	private final String tag = getClass().getSimpleName();
	// the database infomation
	private static final String DATABASE_NAME = "spc.db";
	private static final int VERSION = 6;

	public JunkDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// pkg_name is the primary key, so a replace with the same package overwrites the old row;
		// _id is a plain integer here.
		database.execSQL("CREATE TABLE IF NOT EXISTS tb_app_junk_size ( _id INTEGER , pkg_name TEXT NOT NULL PRIMARY KEY,sort  INTEGER default 0 ,pkg_junk_size long );");

        // pkg_junk_path is UNIQUE, so replacing with an existing path swaps in a fresh row with a
        // new create_time.
        database.execSQL("CREATE TABLE IF NOT EXISTS delete_junk_path ( _id INTEGER PRIMARY KEY AUTOINCREMENT, pkg_name TEXT ,pkg_junk_path TEXT NOT NULL UNIQUE ,create_time long );");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops both tables and creates them anew.
		db.execSQL("drop table if exists tb_app_junk_size");
        db.execSQL("drop table if exists delete_junk_path");
		onCreate(db);
	}
}
