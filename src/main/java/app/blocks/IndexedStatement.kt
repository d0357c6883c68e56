package app.blocks

import app.database.queries.TableQueries

/** A transaction body that empties the queries' table (kind 28: the keyset entities). */
class IndexedStatement(val kind: Int, val queries: TableQueries) : (Any?) -> Unit {
  override fun invoke(transaction: Any?) {
    queries.driver.execute(kind, "DELETE FROM ${queries.table}", 0)
  }
}
