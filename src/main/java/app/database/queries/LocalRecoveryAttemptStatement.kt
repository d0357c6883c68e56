package app.database.queries

/**
 * A transaction body on the local recovery attempt. Kind 0 drops the attempt together with the
 * active server recovery; kind 1 drops only the attempt.
 */
class LocalRecoveryAttemptStatement(val queries: TableQueries, val kind: Int) : (Any?) -> Unit {
  override fun invoke(transaction: Any?) {
    if (kind == 0) {
      queries.driver.execute(-1969447865, "DELETE FROM activeServerRecoveryEntity", 0)
    }
    queries.driver.execute(-1969447864, "DELETE FROM localRecoveryAttemptEntity", 0)
  }
}
