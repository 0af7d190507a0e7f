/*
 * Maps AppJunkSize values onto rows of tb_app_junk_size for the shared BaseTable insert and delete
 * logic.
 */
package net.valmedex;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class AppJunkSizeTable extends BaseTable<AppJunkSize> {
    public static final String[] COLUMNS = new String[] {"_id", "pkg_name", "pkg_junk_size",
            "sort"};

    public AppJunkSizeTable(Context context, SQLiteDatabase database) {
        super(context, database);
    }

    @Override
    public String getTableName() {
        return "tb_app_junk_size";
    }

    @Override
    public void fillValues(ContentValues writableValues, AppJunkSize values) {
        // Keys must match the columns JunkDatabaseHelper creates; pkg_name is the primary key, so
        // insertAll's replace overwrites the row for the same package.
        writableValues.put("pkg_name", values.getPackageName());
        writableValues.put("pkg_junk_size", values.getSize());
        writableValues.put("sort", values.getSort());
    }
}
