/*
 * Maps one cursor row of eight columns to a value through the supplied mapper. Four columns are
 * decoded by table adapters, followed by two Booleans, a Long and a key column. The variant picks
 * which adapter set decodes the key column at index 7: 0 uses extraAdapters, and any other value
 * uses fallbackAdapters.
 */
package app.database.queries

import app.reflect.SqlCursor
import camera.pipeline.CursorColumns

private class KeysetRowMapper(
  private val mapper: (Any, Any, Any, Any, Boolean, Boolean, Long, Any) -> Any,
  private val columnAdapters: DatabaseQueries,
  private val variant: Int
) : (SqlCursor) -> Any {
  override fun invoke(cursor: SqlCursor): Any =
    when (variant) {
      0 -> {
        // Columns 4, 5 and 6 are read raw and asserted non-null, so a null in any of them throws
        // before the mapper runs.
        mapper(
          CursorColumns.read(cursor, 0, columnAdapters.tableAdapters.idAdapter),
          CursorColumns.read(cursor, 1, columnAdapters.tableAdapters.nameAdapter),
          CursorColumns.read(cursor, 2, columnAdapters.tableAdapters.statusAdapter),
          CursorColumns.read(cursor, 3, columnAdapters.tableAdapters.timestampAdapter),
          cursor.getBoolean(4)!!,
          cursor.getBoolean(5)!!,
          cursor.getLong(6)!!,
          CursorColumns.read(cursor, 7, columnAdapters.extraAdapters.keyAdapter),
        )
      }
      else -> {
        // Same columns; only the last one is decoded with the fallback adapter.
        mapper(
          CursorColumns.read(cursor, 0, columnAdapters.tableAdapters.idAdapter),
          CursorColumns.read(cursor, 1, columnAdapters.tableAdapters.nameAdapter),
          CursorColumns.read(cursor, 2, columnAdapters.tableAdapters.statusAdapter),
          CursorColumns.read(cursor, 3, columnAdapters.tableAdapters.timestampAdapter),
          cursor.getBoolean(4)!!,
          cursor.getBoolean(5)!!,
          cursor.getLong(6)!!,
          CursorColumns.read(cursor, 7, columnAdapters.fallbackAdapters.keyAdapter),
        )
      }
    }
}
