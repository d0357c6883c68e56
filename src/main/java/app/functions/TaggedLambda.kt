package app.functions

import app.cash.sqldelight.db.SqlCursor

/** Maps a (rowId, flag) row, as tag 3 stores it, through [mapper]. */
class TaggedLambda(val tag: Int, val mapper: (Any?, Any?) -> Any?) : (Any?) -> Any? {
  override fun invoke(cursor: Any?): Any? {
    val row = cursor as SqlCursor
    return mapper(row.getLong(0)!!, row.getBoolean(1)!!)
  }
}
