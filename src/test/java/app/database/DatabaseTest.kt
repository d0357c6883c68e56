/*
 * Tests the DatabaseImpl from the application component at the driver level. It checks that
 * opening the database creates the schema's tables and columns, and that setting an active server
 * recovery keeps a single row and flags the local recovery attempt. It also checks that
 * transactions roll back on an exception and tell query listeners only after a commit, including
 * when two threads fail in overlapping transactions. The rows helper runs raw SQL with string
 * arguments and maps every cursor row, and insertAttempt writes one local recovery attempt row for
 * the tests to change or expect gone.
 */
package app.database

import app.App
import account.AccountId
import app.database.impl.DatabaseImpl
import app.database.queries.LocalRecoveryAttemptStatement
import app.database.queries.OnboardingTableEmitter
import app.keys.AppRecoveryAuthKey
import app.recovery.Factor
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.bitkey.hardware.HwAuthPublicKey
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
  private val db: DatabaseImpl = (RuntimeEnvironment.getApplication() as App).component().database

  /**
   * Every row is passed through map into the list. Arguments are bound as strings at indexes 0
   * onward, and args.size is passed as the parameter count, so it must match the placeholders in
   * sql.
   */
  private fun <T> rows(sql: String, vararg args: String, map: (app.cash.sqldelight.db.SqlCursor) -> T): List<T> =
    db.driver.executeQuery(null, sql, { c ->
      val out = ArrayList<T>()
      while (c.next().value) out.add(map(c))
      app.cash.sqldelight.db.QueryResult.Value(out)
    }, args.size) { args.forEachIndexed { i, a -> bindString(i, a) } }.value

  /**
   * Inserts one localRecoveryAttemptEntity row: rowId at index 0, seven text values at indexes 1
   * to 7, and false for the three flags at 8 to 10. Columns not named, such as sealedCsek, are
   * left out of the insert.
   */
  private fun insertAttempt(rowId: Long) =
    db.driver.execute(null, "INSERT INTO localRecoveryAttemptEntity(rowId, account, destinationAppGlobalAuthKey, destinationAppRecoveryAuthKey, destinationHardwareAuthKey, destinationAppSpendingKey, destinationHardwareSpendingKey, lostFactor, hadServerRecovery, authKeysRotated, backedUpToCloud) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 11) {
      bindLong(0, rowId)
      listOf("a", "g", "r", "h", "s", "hs", "App").forEachIndexed { i, text -> bindString(i + 1, text) }
      (8..10).forEach { bindBoolean(it, false) }
    }

  @Test
  fun openingCreatesEveryTableOfTheSchema() {
    // Names starting with sqlite and the android_metadata table are excluded, so only the tables
    // the app creates are counted.
    val tables = rows("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name != ?", "table", "sqlite%", "android_metadata") { it.getString(0)!! }
    // DefaultIntegration's schema role adds the two debug-config tables.
    assertEquals(DatabaseSchema.tables.size + 2, tables.size)
    assertTrue(tables.containsAll(listOf("networkingDebugConfigEntity", "onboardingStepSkipConfigEntity")))
    val columns = rows("PRAGMA table_info(localRecoveryAttemptEntity)") { it.getString(1)!! }
    // The table has 15 columns, four more than insertAttempt writes.
    assertEquals(15, columns.size)
    assertTrue(columns.containsAll(listOf("sealedCsek", "backedUpToCloud", "hadServerRecovery")))
  }

  @Test
  fun activeServerRecoveryKeepsOneRowAndMarksTheAttempt() {
    insertAttempt(0)
    val queries = db.activeServerRecoveryQueries
    // Two calls are made with accounts acct-0 and acct-1 and start times 0 and 1000. The check
    // expects one row with rowId 0 holding the second call's values, so each call replaces the
    // previous row.
    repeat(2) { i ->
      queries.setActiveServerRecovery(AccountId("acct-$i"), Instant.fromEpochMilliseconds(1000L * i), Instant.fromEpochMilliseconds(5000), Factor.Hardware,
        AppGlobalAuthPublicKey("g"), AppRecoveryAuthKey("r"), HwAuthPublicKey("hw"))
    }
    assertEquals(listOf("0 acct-1 1000 Hardware"), rows("SELECT rowId, account, startTime, lostFactor FROM activeServerRecoveryEntity") {
      "${it.getLong(0)} ${it.getString(1)} ${it.getLong(2)} ${it.getString(3)}"
    })
    // The same call also sets hadServerRecovery on the attempt row inserted at the start, which
    // began as false.
    assertEquals(listOf(true), rows("SELECT hadServerRecovery FROM localRecoveryAttemptEntity") { it.getBoolean(0) })
  }

  @Test
  fun transactionTellsListenersAfterCommitAndRollsBackOnFailure() {
    insertAttempt(0)
    val queries = db.recoveryAttemptQueries
    var told = 0
    // This hand-built query over localRecoveryAttemptEntity gets a listener, so told counts the
    // notifications for that table.
    val query = app.query.QueryFactory.create(1, arrayOf("localRecoveryAttemptEntity"), db.driver, "T.sq", "all", "SELECT rowId FROM localRecoveryAttemptEntity") { (it as app.cash.sqldelight.db.SqlCursor).getLong(0) }
    query.addListener(c6.a_2 { told++ })
    try {
      queries.transaction(false) {
        // The commit below shows this statement removes row 0; here the throw that follows must
        // undo it.
        LocalRecoveryAttemptStatement(queries, 1).invoke(it)
        throw IllegalStateException("stop")
      }
      fail()
    } catch (expected: IllegalStateException) {
    }
    // Row 0 is still present, so the exception rolled the statement back.
    assertEquals(listOf(0L), query.executeAsList())
    queries.transaction(false) {
      LocalRecoveryAttemptStatement(queries, 1).invoke(it)
      // The notification is made inside the open transaction, yet told stays 0 until the
      // transaction commits.
      queries.notifyQueries(78308373, OnboardingTableEmitter.emitter26)
      assertEquals(0, told)
    }
    // After commit the listener has run exactly once and the row is gone.
    assertEquals(1, told)
    assertEquals(emptyList<Long>(), query.executeAsList())
  }

  @Test
  fun eachThreadsTransactionRollsBackOnItsOwnFailureAndListenersAreToldAfterward() {
    val queries = db.recoveryAttemptQueries
    val told = java.util.concurrent.atomic.AtomicInteger()
    val query = app.query.QueryFactory.create(1, arrayOf("localRecoveryAttemptEntity"), db.driver, "T.sq", "all", "SELECT rowId FROM localRecoveryAttemptEntity") { (it as app.cash.sqldelight.db.SqlCursor).getLong(0) }
    query.addListener(c6.a_2 { told.incrementAndGet() })
    val firstOpen = java.util.concurrent.CountDownLatch(1)
    // Each thread inserts a row, notifies listeners, runs whileOpen and then throws. runCatching
    // swallows the exception, so the thread ends normally and join returns.
    fun failingWrite(rowId: Long, whileOpen: () -> Unit) = Thread {
      runCatching {
        queries.transaction(false) {
          insertAttempt(rowId)
          queries.notifyQueries(78308373, OnboardingTableEmitter.emitter26)
          whileOpen()
          throw IllegalStateException("stop")
        }
      }
    }.apply { start() }

    // The second thread begins while the first's transaction is still open.
    val first = failingWrite(1) { firstOpen.countDown(); Thread.sleep(200) }
    // Waits until the first transaction is open before starting the second; the first then sleeps
    // 200 ms so the two overlap.
    firstOpen.await()
    val second = failingWrite(2) {}
    first.join()
    second.join()
    // Neither row 1 nor row 2 survives and no listener ran, so each failure rolled back its own
    // insert and dropped its pending notification.
    assertEquals(emptyList<Long>(), query.executeAsList())
    assertEquals(0, told.get())

    queries.transaction(false) {
      insertAttempt(3)
      queries.notifyQueries(78308373, OnboardingTableEmitter.emitter26)
    }
    // A committed transaction afterwards keeps row 3 and tells the listener once.
    assertEquals(listOf(3L), query.executeAsList())
    assertEquals(1, told.get())
  }
}
