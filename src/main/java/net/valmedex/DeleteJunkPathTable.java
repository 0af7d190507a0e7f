/*
 * Stores JunkPath records in delete_junk_path and removes rows whose create_time falls below a
 * cutoff.
 */
package net.valmedex;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DeleteJunkPathTable extends BaseTable<JunkPath> {

	public static final String[] COLUMNS = new String[] { "_id",
			"pkg_name", "pkg_junk_path", "create_time" };

	public DeleteJunkPathTable(Context context, SQLiteDatabase database) {
		super(context, database);
	}

	@Override
	public String getTableName() {
		return "delete_junk_path";
	}

	@Override
	public void fillValues(ContentValues writableValues, JunkPath values) {
		writableValues.put("pkg_name", values.getPackageName());
		writableValues.put("pkg_junk_path", values.getPath());
		writableValues.put("create_time", values.getCreateTime());
	}
	
	public void deleteOlderThan(Long timestampAgo){
		// Builds the clause "create_time<?" with the cutoff as its argument; deleteWhere swallows
		// any database error, so a failed purge is silent.
		deleteWhere("create_time", timestampAgo, "<?");
	}
}
