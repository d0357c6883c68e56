package app.database.binders

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds [value] as a statement's first parameter. */
class StringBinder(private val value: String?, private val kind: Int) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) = statement.bindString(0, value)
}
