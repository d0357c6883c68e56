/*
 * Turns one cursor row into a value by reading a Long id and two adapter-decoded columns and
 * passing all three to the supplied mapper.
 */
package app.database.queries

import app.reflect.SqlCursor
import camera.pipeline.CursorColumns

internal class CursorRowMapper(
  private val mapper: (Long, Any, Long) -> Any,
  private val columnAdapters: ColumnAdapterHolder,
  private val variant: Int
) : (SqlCursor) -> Any {
  override fun invoke(cursor: SqlCursor): Any =
    when (variant) {
      0 -> {
        // Both variant branches read the same columns with the same adapters. A null in column 0
        // throws at the non-null assertion.
        mapper(
          cursor.getLong(0)!!,
          CursorColumns.read(cursor, 1, columnAdapters.tableAdapters.nameAdapter),
          CursorColumns.read(cursor, 2, columnAdapters.tableAdapters.statusAdapter),
        )
      }
      else -> {
        mapper(
          cursor.getLong(0)!!,
          CursorColumns.read(cursor, 1, columnAdapters.tableAdapters.nameAdapter),
          CursorColumns.read(cursor, 2, columnAdapters.tableAdapters.statusAdapter),
        )
      }
    }
}
