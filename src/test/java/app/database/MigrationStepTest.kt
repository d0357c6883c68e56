/*
 * Runs single MigrationStep values against the app database and checks which rows each one leaves
 * behind. The step helper invokes a step inside db.transaction, passing its first argument and the
 * open transaction. The rows helper reads back any query as strings of its first four columns.
 */
package app.database

import app.App
import app.cash.sqldelight.db.QueryResult
import app.ui.content.MigrationStep
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationStepTest {
  private val db = (RuntimeEnvironment.getApplication() as App).component().database

  private fun rows(sql: String): List<String> = db.driver.executeQuery(null, sql, { c ->
    val out = ArrayList<String>()
    // Columns 0 to 3 are read as strings, and a read that throws, such as one past the last
    // column, becomes null. A two-column row therefore shows as its two values followed by null
    // null.
    while (c.next().value) out.add((0..3).joinToString(" ") { runCatching { c.getString(it) }.getOrNull().toString() })
    QueryResult.Value(out)
  }, 0).value

  /**
   * Each step runs inside a non-nested transaction of db and receives first together with the
   * transaction object.
   */
  private fun step(step: MigrationStep, first: Any) = db.transaction(false) { step(first, it) }

  @Test
  fun rotationAttemptStepsInsertTheEmptyRowAndClearIt() {
    var told = 0
    // Registers a listener on authKeyRotationAttemptEntity so the test can count how often a step
    // notifies that table.
    app.query.QueryFactory.create(1, arrayOf("authKeyRotationAttemptEntity"), db.driver, "A.sq", "all", "SELECT * FROM authKeyRotationAttemptEntity") { it }
      .addListener(c6.a_2 { told++ })
    // tableCleanup puts a row into the empty table, rowId 0 with three null columns, and tells
    // listeners once.
    step(MigrationStep.tableCleanup, db)
    assertEquals(listOf("0 null null null"), rows("SELECT * FROM authKeyRotationAttemptEntity"))
    assertEquals(1, told)
    // authKeyRotationInsert then deletes that row, leaving the table empty.
    step(MigrationStep.authKeyRotationInsert, db)
    assertEquals(emptyList<String>(), rows("SELECT * FROM authKeyRotationAttemptEntity"))
  }

  @Test
  fun spendingLimitStepsDeactivateOrDeleteEveryLimit() {
    // Inserts two active limits with amounts 100 and 101.
    repeat(2) { i ->
      db.driver.execute(null, "INSERT INTO spendingLimitEntity(limitAmount, limitTime, limitCurrency, limitTimeZone, active) VALUES(?, ?, ?, ?, ?)", 5) {
        bindLong(0, 100L + i)
        bindLong(1, 0)
        bindString(2, "USD")
        bindString(3, "UTC")
        bindBoolean(4, true)
      }
    }
    step(MigrationStep.clearCurrencyPrefs, db.spendingLimitQueries)
    // Both rows remain with active set to 0. The trailing null null is cut off because only two
    // columns are selected.
    assertEquals(listOf("100 0", "101 0"), rows("SELECT limitAmount, active FROM spendingLimitEntity").map { it.substringBeforeLast(" null null") })
    // clearSpendingLimitsActive removes every limit row.
    step(MigrationStep.clearSpendingLimitsActive, db.spendingLimitQueries)
    assertEquals(emptyList<String>(), rows("SELECT * FROM spendingLimitEntity"))
  }

  @Test
  fun clearStepsEmptyTheirTables() {
    fun insert(sql: String, vararg values: Any) = db.driver.execute(null, sql, values.size) {
      // Long values bind as integers and anything else is cast to String, so only those two types
      // may be passed.
      values.forEachIndexed { i, v -> if (v is Long) bindLong(i, v) else bindString(i, v as String) }
    }
    insert("INSERT INTO gettingStartedTaskEntity(rowId, taskId, taskState) VALUES(?, ?, ?)", 1L, "task", "done")
    insert("INSERT INTO homeUiBottomSheetEntity(rowId, sheetId) VALUES(?, ?)", 1L, "sheet")
    insert("INSERT INTO fiatCurrencyPreferenceEntity(rowId, currency) VALUES(?, ?)", 1L, "EUR")
    insert("INSERT INTO keyboxEntity(id, account, activeSpendingKeysetId, networkType, inactive) VALUES(?, ?, ?, ?, ?)", "k", "a", "s", "BITCOIN", 0L)
    // Which step empties which table is not checked one by one; only that all four tables are
    // empty once all four steps have run.
    step(MigrationStep.clearGettingStarted, db.gettingStartedTaskQueries)
    step(MigrationStep.clearDeviceStates, db.homeUiBottomSheetQueries)
    step(MigrationStep.clearBottomSheets, db)
    step(MigrationStep.authKeyRotation, db)
    listOf("gettingStartedTaskEntity", "homeUiBottomSheetEntity", "fiatCurrencyPreferenceEntity", "keyboxEntity").forEach {
      assertEquals(it, emptyList<String>(), rows("SELECT * FROM $it"))
    }
  }
}
