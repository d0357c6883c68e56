// Stands in for the SQL support library's database handle that open callbacks receive.
package db.sqlite;

public interface SqlDatabase {
    /** Runs one statement with its arguments bound in order. */
    void execute(Object[] arguments, String sql);

    /** Runs a query and returns its cursor. */
    android.database.Cursor query(Object query);
}
