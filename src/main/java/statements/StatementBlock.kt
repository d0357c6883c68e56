package statements

import app.database.queries.TableQueries

/** A transaction body that empties the queries' table; kinds 24 and 25 are the rotation steps. */
class StatementBlock(val kind: Int, val queries: TableQueries) : (Any?) -> Unit {
  override fun invoke(transaction: Any?) {
    val sql = "DELETE FROM ${queries.table}"
    queries.driver.execute(kind, sql, 0)
  }
}
