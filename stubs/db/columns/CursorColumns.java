// Stands in for the SQL runtime's generated column read: a non-null column goes through its adapter.
package db.columns;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static <T> T decode(app.reflect.SqlCursor cursor, int index, adapters.ColumnAdapter<T, ?> adapter) {
        Object value = cursor.value(index);
        return value == null ? null : adapter.decode((java.io.Serializable) value);
    }
}
