/*
 * Writes the single active server recovery row and then flags the local recovery attempt, with
 * caseIndex choosing what each instance does. Index 0 acts as a binder that encodes the seven
 * fields through queries.adapter into a prepared statement, and any other index runs two
 * statements through queries.driver. The insert passes a fresh copy of this object with caseIndex
 * 0 as its binder, so the same fields feed both roles. The update on localRecoveryAttemptEntity
 * runs only after the insert call returns.
 */
package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement
import appkey.AppRecoveryAuthKey
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.bitkey.hardware.HwAuthPublicKey
import kotlinx.datetime.Instant
import recovery.Factor
import server.AccountId

class ActiveServerRecoveryUpdate(
  val `queries`: Queries,
  val account: AccountId,
  val startTime: Instant,
  val endTime: Instant,
  val lostFactor: Factor,
  val destinationAppGlobalAuthKey: AppGlobalAuthPublicKey,
  val destinationAppRecoveryAuthKey: AppRecoveryAuthKey,
  val destinationHardwareAuthKey: HwAuthPublicKey,
  val caseIndex: Int
) : (Any?) -> Unit {
  /**
   * Only case 0 reads p1, and p1 must then be a SqlPreparedStatement; every other index ignores
   * p1.
   */
  override fun invoke(p1: Any?): Unit = when (caseIndex) {
    0 -> invoke0(p1 as SqlPreparedStatement)
    else -> invoke1()
  }

  private fun invoke0(binder: SqlPreparedStatement) {
    // Indices 0 to 6 match the seven placeholders, which follow the column list after rowId, so
    // reordering these binds stores values in the wrong columns.
    binder.bindString(0, queries.adapter.accountAdapter.encode(account))
    binder.bindLong(1, queries.adapter.startTimeAdapter.encode(startTime))
    binder.bindLong(2, queries.adapter.endTimeAdapter.encode(endTime))
    binder.bindString(3, queries.adapter.lostFactorAdapter.encode(lostFactor))
    binder.bindString(4, queries.adapter.destinationAppGlobalAuthKeyAdapter.encode(destinationAppGlobalAuthKey))
    binder.bindString(5, queries.adapter.destinationAppRecoveryAuthKeyAdapter.encode(destinationAppRecoveryAuthKey))
    binder.bindString(6, queries.adapter.destinationHardwareAuthKeyAdapter.encode(destinationHardwareAuthKey))
  }

  private fun invoke1() {
    // The fixed rowId 0 makes INSERT OR REPLACE overwrite any earlier row instead of adding one,
    // and parameters = 7 must equal the number of binds in invoke0.
    queries.driver.execute(
      identifier = 1393332633,
      sql =
          """
          |INSERT OR REPLACE INTO activeServerRecoveryEntity(rowId, account, startTime, endTime, lostFactor, destinationAppGlobalAuthKey, destinationAppRecoveryAuthKey, destinationHardwareAuthKey)
          |    -- Use stable id to ensure we only ever have a single active recovery.
          |    VALUES(0, ?, ?, ?, ?, ?, ?, ?)
          """.trimMargin(),
      parameters = 7,
      binders =
          ActiveServerRecoveryUpdate(
            queries,
            account,
            startTime,
            endTime,
            lostFactor,
            destinationAppGlobalAuthKey,
            destinationAppRecoveryAuthKey,
            destinationHardwareAuthKey,
            0
          )
    )
    // Mark the local recovery attempt as having had a server recovery.
    queries.driver.execute(
      identifier = 1393332634,
      sql =
          """
          |UPDATE localRecoveryAttemptEntity
          |    SET hadServerRecovery = 1
          |    WHERE rowId = 0
          """.trimMargin(),
      parameters = 0
    )
  }
}
