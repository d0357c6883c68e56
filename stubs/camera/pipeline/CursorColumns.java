// Stands in for the SQL runtime's generated column read under another renamed name.
package camera.pipeline;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static <T> T read(app.reflect.SqlCursor cursor, int index, adapters.ColumnAdapter<T, ?> adapter) {
        return db.columns.CursorColumns.decode(cursor, index, adapter);
    }
}
