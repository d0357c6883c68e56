// Stands in for the SQL runtime's cursor (SqlCursor) under another renamed name.
package db.cursor;

public interface RowCursor extends app.reflect.SqlCursor {
}
