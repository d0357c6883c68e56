/*
 * Checks the config queries against rows inserted with raw SQL: which row each single-row query
 * returns, how integer flags map to booleans, and which tables deleteAll clears depending on the
 * number the queries object is built with.
 */
package app.database

import app.App
import app.database.queries.ElectrumConfigEntity
import app.database.queries.ConfigQueries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schema.StepStateRow

@RunWith(RobolectricTestRunner::class)
class ConfigQueriesTest {
  private val driver = (RuntimeEnvironment.getApplication() as App).component().database.driver

  /**
   * Binds each argument by position, as a Long or else as a String, so only those two types may be
   * passed.
   */
  private fun run(sql: String, vararg values: Any) = driver.execute(null, sql, values.size) {
    values.forEachIndexed { i, v -> if (v is Long) bindLong(i, v) else bindString(i, v as String) }
  }

  /**
   * Counts a table's rows; the table name is spliced into the SQL text rather than bound.
   */
  private fun count(table: String) = driver.executeQuery(null, "SELECT count(*) FROM $table", { c ->
    c.next()
    app.cash.sqldelight.db.QueryResult.Value(c.getLong(0)!!)
  }, 0).value

  @Test
  fun configQueriesReadTheirRowAndDeleteAllClearsTheKindsTable() {
    val queries = ConfigQueries(driver, 4)
    // With no row stored, the query gives null rather than throwing.
    assertNull(queries.queryElectrumConfig().executeAsOneOrNull())
    run("INSERT INTO electrumConfigEntity(id, serverName, isCustomElectrumServerOn, customElectrumServerUrl) VALUES(?, ?, ?, ?)", 7L, "b", 0L, "ssl://b")
    run("INSERT INTO electrumConfigEntity(id, serverName, isCustomElectrumServerOn, customElectrumServerUrl) VALUES(?, ?, ?, ?)", 3L, "a", 1L, "ssl://a")
    // Of the rows with ids 7 and 3, the one with id 3 comes back, with its flag 1 read as true.
    assertEquals(ElectrumConfigEntity(3, "a", true, "ssl://a"), queries.queryElectrumConfig().executeAsOneOrNull())
    run("INSERT INTO networkingDebugConfigEntity(rowId, failF8eRequests) VALUES(?, ?)", 1L, 0L)
    // A row with rowId 1 is not returned; only a row with rowId 0 is.
    assertNull(queries.queryNetworkingDebugConfig().executeAsOneOrNull())
    run("INSERT INTO networkingDebugConfigEntity(rowId, failF8eRequests) VALUES(?, ?)", 0L, 1L)
    assertEquals(StepStateRow(0, true), queries.queryNetworkingDebugConfig().executeAsOneOrNull())

    run("INSERT INTO phoneNumberTouchpointEntity(touchpointId, phoneNumber) VALUES(?, ?)", "t", "+15550100")
    run("INSERT INTO pelreLiaStartedChallenge(rowId, challengeId) VALUES(?, ?)", 0L, "c")
    // Queries built with 4 clear the touchpoint table but leave the challenge row, giving counts
    // of 0 and 1.
    queries.deleteAll()
    assertEquals(listOf(0L, 1L), listOf(count("phoneNumberTouchpointEntity"), count("pelreLiaStartedChallenge")))
    // Queries built with 9 clear the challenge table as well.
    ConfigQueries(driver, 9).deleteAll()
    assertEquals(0L, count("pelreLiaStartedChallenge"))
  }
}
