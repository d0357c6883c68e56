/*
 * Binds a single key parameter at index 0. It is encoded with extraAdapters when variant is 0 and
 * with fallbackAdapters for any other variant.
 */
package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement

private class SingleParamBinder(
  private val queries: DatabaseQueries,
  private val fullAccountId: KeyRefParam,
  private val variant: Int
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(params: SqlPreparedStatement) =
    when (variant) {
      0 -> params.bindString(0, queries.extraAdapters.keyAdapter.encode(fullAccountId))
      else -> params.bindString(0, queries.fallbackAdapters.keyAdapter.encode(fullAccountId))
    }
}
