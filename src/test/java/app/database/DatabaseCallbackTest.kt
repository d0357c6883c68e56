/*
 * Exercises the app database taken from the application component in two ways. The first is a
 * per-connection query for the newest reachability event, with a listener that counts every
 * insert. The second is a DatabaseCallback that runs a raw SQL statement with its bound arguments
 * through the driver, and the row it writes is read back with a plain driver query.
 */
package app.database

import app.App
import app.db.callbacks.DatabaseCallback
import app.network.Reachability
import build.wallet.availability.NetworkConnection
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseCallbackTest {
  private val db = (RuntimeEnvironment.getApplication() as App).component().database

  @Test
  fun newestReachableEventOfTheConnectionIsBoundAndMappedThroughTheCallback() {
    val events = db.networkReachabilityEventQueries
    val f8e = NetworkConnection("f8e")
    val query = events.getMostRecentEventForConnection(f8e)
    var told = 0
    // The listener is added before any insert, so it counts each of the four insertEvent calls
    // below, including the one for another connection, as the final check on told shows.
    query.addListener(c6.a_2 { told++ })
    // Timestamps go in out of order (1, 3, 2). The check below expects rowId 3 with timestamp 2,
    // so the query picks the last row inserted for the connection, not the row with the largest
    // timestamp.
    listOf(1L to Reachability.REACHABLE, 3L to Reachability.UNREACHABLE, 2L to Reachability.REACHABLE).forEach { (time, reachability) ->
      events.insertEvent(f8e, reachability, Instant.fromEpochMilliseconds(time))
    }
    // A later row for a different connection must not be picked, which shows the query filters on
    // the connection.
    events.insertEvent(NetworkConnection("electrum"), Reachability.REACHABLE, Instant.fromEpochMilliseconds(4))
    val newest = query.executeAsOne() as app.database.queries.NetworkReachabilityEventEntity
    assertEquals(listOf(3L, 2L), listOf(newest.rowId, newest.timestamp.toEpochMilliseconds()))
    assertEquals(4, told)
    // A connection with no rows gives null through executeAsOneOrNull rather than an exception.
    assertNull(events.getMostRecentEventForConnection(NetworkConnection("none")).executeAsOneOrNull())
  }

  @Test
  fun callbackRunsItsStatementWithItsArgumentsOnTheDatabase() {
    val insert = DatabaseCallback("INSERT INTO homeUiBottomSheetEntity(rowId, sheetId) VALUES(?, ?)", 0, arrayOf<Any?>(7L, "sheet"))
    // Running the callback on the driver returns null here; its effect is checked only through the
    // row it leaves in the table.
    assertNull(insert.invoke(db.driver))
    val rows = db.driver.executeQuery(null, "SELECT rowId, sheetId FROM homeUiBottomSheetEntity", { c ->
      val out = ArrayList<String>()
      // Each row is flattened to rowId and sheetId joined by a space, so the final check sees both
      // bound arguments in their positions.
      while (c.next().value) out.add("${c.getLong(0)} ${c.getString(1)}")
      app.cash.sqldelight.db.QueryResult.Value(out)
    }, 0).value
    assertEquals(listOf("7 sheet"), rows)
  }
}
