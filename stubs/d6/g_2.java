// Stands in for the SQL runtime's prepared statement (SqlPreparedStatement), renamed.
package d6;

public interface g_2 extends app.cash.sqldelight.db.SqlPreparedStatement, db.driver.ParameterBinder {
    /** Binds a string at the index. */
    default void f(int index, String value) {
        bindString(index, value);
    }
}
