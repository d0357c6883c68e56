/*
 * Seeds two getting-started tasks in the app database, updates one of them through the repository,
 * and reads the table back with raw SQL. It checks that the update succeeds and that only the
 * named task's row changed.
 */
package app.gettingstarted

import app.App
import app.cash.sqldelight.db.QueryResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.awaitTransaction

@RunWith(RobolectricTestRunner::class)
class GettingStartedTaskRepositoryTest {
  @Test
  fun updateChangesOnlyTheNamedTasksStoredState() = runBlocking {
    val component = (RuntimeEnvironment.getApplication() as App).component()
    val queries = component.databaseProvider.get().gettingStartedQueries
    val wallet = TaskId("AddBitcoin")
    val contact = TaskId("InviteTrustedContact")
    // Both rows are inserted in one awaited transaction, so they exist before the update runs.
    queries.awaitTransaction(gettingStartedSeedTransactionBlock(listOf(TaskState(wallet, TaskStatus("Incomplete")), TaskState(contact, TaskStatus("Incomplete")))))

    val outcome = component.gettingStartedTaskRepository.updateTaskState(wallet, TaskStatus("Complete"))

    assertTrue(outcome is outcome.Success)
    // The rows are sorted by taskId, so the expected order is alphabetical and does not depend on
    // insertion order.
    assertEquals(listOf("AddBitcoin=Complete", "InviteTrustedContact=Incomplete"), rows(queries))
  }

  private fun rows(queries: app.database.queries.GettingStartedTaskQueries): List<String> =
    queries.driver.executeQuery(null, "SELECT taskId, taskState FROM gettingStartedTaskEntity ORDER BY taskId", { cursor ->
      val rows = mutableListOf<String>()
      // cursor.next() gives a QueryResult, so the boolean is read from its value. Columns follow
      // the SELECT order: taskId, then taskState.
      while (cursor.next().value) rows += "${cursor.getString(0)}=${cursor.getString(1)}"
      // The mapper must return a QueryResult; Value wraps the list, and the outer .value unwraps
      // it.
      QueryResult.Value(rows)
    }, 0).value
}
