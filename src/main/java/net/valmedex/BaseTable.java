package net.valmedex;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.util.List;

/**
 * Handle logic shared between all tables in this database
 */
public abstract class BaseTable<T> implements BaseColumns {
	protected SQLiteDatabase database;
	protected Context context;
	protected String tag = getClass().getSimpleName();

	public BaseTable(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}

	/**
	 * @return the table name
	 */
	public abstract String getTableName();

	/**
	 * Fill the real values to the ContentValues, correspond to the table
	 * columns.
	 * 
	 * @param writableValues
	 * @param realValues
	 */
	public abstract void fillValues(ContentValues writableValues, T realValues);

	/**
	 * Delete some rows from database.
	 * @param columnName
	 * @param whereValue
	 * @param where
	 */
	public void deleteWhere(String columnName, Object whereValue, String where) {
		// The operator string is appended straight after the column name, for example
		// "create_time" + "<?". It must contain exactly one placeholder.
		String whereClause = columnName + where;
		String[] whereArgs = new String[]{String.valueOf(whereValue)};
		try {
			database.delete(getTableName(), whereClause, whereArgs);
		} catch (Exception e) {
		}
	}

	/**
	 * Insert all of items into database
	 * 
	 * @param rows
	 */
	public void insertAll(List<T> rows) {

		// All rows are written in one transaction, so any exception rolls back the whole batch.
		database.beginTransaction();
		try {
			for (int i = 0; i < rows.size(); i++) {
				T row = rows.get(i);
				ContentValues writableValues = new ContentValues();
				fillValues(writableValues, row);
				// Uses replace, so a row that hits a unique or primary key overwrites the existing
				// row.
				database.replace(getTableName(), null, writableValues);
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}
	

}
