// Stands in for the SQL runtime's cursor (SqlCursor) under a renamed name, with a raw column read.
package app.reflect;

public interface SqlCursor extends app.cash.sqldelight.db.SqlCursor {
    /** The column's value as stored: Long, Double, String, byte[] or null. */
    Object value(int index);
}
