// Stands in for the SQLite support library's database under a shrunk name, over Android's SQLiteDatabase: A0 updates rows with a conflict algorithm.
package e5;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    private final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** Updates the table's rows that match the where clause and gives how many changed. */
    public int A0(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        String[] args = null;
        if (whereArgs != null) {
            args = new String[whereArgs.length];
            for (int i = 0; i < whereArgs.length; i++) {
                args[i] = whereArgs[i] == null ? null : String.valueOf(whereArgs[i]);
            }
        }
        return database.updateWithOnConflict(table, values, whereClause, args, conflictAlgorithm);
    }
}
