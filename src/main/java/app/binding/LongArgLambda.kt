package app.binding

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds [value] as a statement's first parameter. */
class LongArgLambda(private val kind: Int, private val value: Long) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) = statement.bindLong(0, value)
}
