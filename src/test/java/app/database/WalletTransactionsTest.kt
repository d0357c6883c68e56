/*
 * Runs each SwitchLambda transaction through db.runTransaction or runTransactionWithResult and
 * checks which tables it empties or changes. exec and column go straight to the driver, so setup
 * and checks do not pass through the generated queries. insertAttempts writes two attempt rows,
 * rowId 0 and 1, each with a sealedCsek blob, and insertActiveRecovery writes one active server
 * recovery.
 */
package app.database

import app.App
import app.database.queries.PelreLiaKeyEntity
import app.wallet.lambda.SwitchLambda
import currency.CurrencyCode
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletTransactionsTest {
  private val db = (RuntimeEnvironment.getApplication() as App).component().database

  private fun exec(sql: String) = db.driver.execute(null, sql, 0)

  /**
   * Reads column 0 of every row as a string, so a count(*) query gives a one-element list such as
   * a single 0.
   */
  private fun column(sql: String): List<String?> = db.driver.executeQuery(null, sql, { c ->
    val out = ArrayList<String?>()
    while (c.next().value) out.add(c.getString(0))
    app.cash.sqldelight.db.QueryResult.Value(out)
  }, 0).value

  private fun insertAttempts() = listOf(0, 1).forEach {
    // Each attempt gets a one-byte sealedCsek and false flags, so later tests can see these values
    // cleared or set.
    exec("INSERT INTO localRecoveryAttemptEntity(rowId, account, destinationAppGlobalAuthKey, destinationAppRecoveryAuthKey, destinationHardwareAuthKey, destinationAppSpendingKey, destinationHardwareSpendingKey, lostFactor, hadServerRecovery, sealedCsek, authKeysRotated, backedUpToCloud) VALUES($it, 'a', 'g', 'r', 'h', 's', 'hs', 'App', 0, X'01', 0, 0)")
  }

  private fun insertActiveRecovery() =
    exec("INSERT INTO activeServerRecoveryEntity VALUES(0, 'a', 1, 2, 'App', 'g', 'r', 'h')")

  @Test
  fun clearCacheEmptiesTheExchangeRates() {
    db.cacheQueries.insertRate(CurrencyCode("BTC"), CurrencyCode("USD"), 1.0, Instant.fromEpochMilliseconds(0))
    db.runTransaction(SwitchLambda.ClearCacheTransaction)
    assertEquals(emptyList<Any>(), db.cacheQueries.allRates().executeAsList())
  }

  @Test
  fun refreshDropsTheAttemptAndTheActiveServerRecoveryAndTellsTheirListeners() {
    insertAttempts()
    insertActiveRecovery()
    var told = 0
    // The listener is registered straight on the driver for this one table and counts each
    // notification for it.
    db.driver.addListener("activeServerRecoveryEntity", listener = { told++ })
    db.runTransaction(SwitchLambda.RefreshTransaction)
    // Both counts are flattened into one list: attempts first, active recoveries second.
    assertEquals(listOf("0", "0"), listOf(column("SELECT count(*) FROM localRecoveryAttemptEntity"), column("SELECT count(*) FROM activeServerRecoveryEntity")).flatten())
    // The refresh deletes from two tables but tells activeServerRecoveryEntity listeners exactly
    // once.
    assertEquals(1, told)
  }

  @Test
  fun clearSealedCsekClearsItOnEveryAttempt() {
    insertAttempts()
    db.runTransaction(SwitchLambda.ClearSealedCsekTransaction)
    assertEquals(listOf(null, null), column("SELECT sealedCsek FROM localRecoveryAttemptEntity"))
  }

  @Test
  fun reloadDropsOnlyTheAttempt() {
    insertAttempts()
    insertActiveRecovery()
    db.runTransaction(SwitchLambda.ReloadTransaction)
    // The attempt table empties while the active recovery row stays, so its count is 1.
    assertEquals(listOf("0", "1"), listOf(column("SELECT count(*) FROM localRecoveryAttemptEntity"), column("SELECT count(*) FROM activeServerRecoveryEntity")).flatten())
  }

  @Test
  fun markBackedUpMarksEveryAttempt() {
    insertAttempts()
    db.runTransaction(SwitchLambda.MarkBackedUpTransaction)
    // backedUpToCloud goes from 0 to 1 on both rows.
    assertEquals(listOf("1", "1"), column("SELECT backedUpToCloud FROM localRecoveryAttemptEntity"))
  }

  @Test
  fun getAllKeysHandsBackTheKeysAsTheyWereAndDeletesThem() {
    db.pelreLiaKeysQueries.insertKey("enroll", 5)
    // The result is the stored key as a PelreLiaKeyEntity with id 1, and the table is empty
    // afterwards, so reading and deleting happen in the same transaction.
    val keys = db.runTransactionWithResult(SwitchLambda.GetAllPelreLiaKeysTransaction, db.pelreLiaKeysQueries)
    assertEquals(listOf(PelreLiaKeyEntity(1, "enroll", 5)), keys)
    assertEquals(listOf("0"), column("SELECT count(*) FROM pelreLiaKeys"))
  }

  @Test
  fun entityUpdateEmptiesTheKeysets() {
    exec("INSERT INTO spendingKeysetEntity VALUES('k', 's', 'a', 'h', 'sk')")
    // This transaction's result is Unit.
    assertEquals(kotlin.Unit, db.runTransactionWithResult(SwitchLambda.EntityUpdateTransaction))
    assertEquals(listOf("0"), column("SELECT count(*) FROM spendingKeysetEntity"))
  }

  @Test
  fun clearAttemptEmptiesTheIncompleteRecoveryState() {
    exec("INSERT INTO recoveryIncompleteEntity VALUES(0, 1)")
    db.runTransaction(SwitchLambda.ClearAttemptTransaction)
    assertEquals(listOf("0"), column("SELECT count(*) FROM recoveryIncompleteEntity"))
  }

  @Test(expected = ClassCastException::class)
  fun aTransactionGivenAnotherDatabaseTypeIsRejected() {
    // Handing the transaction a queries object other than the database it expects fails with
    // ClassCastException.
    SwitchLambda.ClearCacheTransaction.invoke(db.pelreLiaKeysQueries, Any())
  }
}
