/*
 * Tests the telemetry queue from the application component together with the code that drains it
 * in batches: processInBatches, PageLoader, RetryingExecutor and PageMapper. Sender is a
 * RoomPageStore that records each batch it is handed and can fail chosen calls. That lets the
 * tests check both the order batches go out and what stays queued after a failure.
 */
package app.database

import app.App
import app.paging.PageLoader
import app.paging.PageMapper
import app.paging.RetryingExecutor
import batching.processInBatches
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.RoomPageStore

@RunWith(RobolectricTestRunner::class)
class PagingQueueTest {
  private val queue = (RuntimeEnvironment.getApplication() as App).component().telemetryQueue

  private fun item(n: Int) = app.telemetry.telemetryEvent(n)

  /** Sends batches, failing the calls whose numbers are in [failing]. */
  private class Sender(val failing: Set<Int> = emptySet()) : RoomPageStore {
    // Holds one entry per run call, in call order; its size just after adding is the 1-based
    // number of the current call.
    val sent = ArrayList<List<Any?>>()

    override suspend fun run(items: List<Any?>): zi.d_2 {
      sent.add(items)
      // A call whose number is in failing returns zi.b_2 wrapping an offline MinorError; any other
      // call returns zi.c_2 of Unit.
      return if (sent.size in failing) zi.b_2(errors.MinorError("offline")) else zi.c_2(Unit)
    }

    override suspend fun loadPages(items: List<Any>): Result<Unit, Throwable> = Ok(Unit)
  }

  @Test
  fun batchesGoOutOldestFirstUntilTheQueueIsEmpty() = runBlocking {
    (1..5).forEach { queue.writeEntity(item(it)) }
    val sender = Sender()
    // With batch size 2, five items go out as batches of 2, 2 and 1, oldest first, and each sent
    // batch leaves the queue.
    assertEquals(zi.c_2(Unit), processInBatches(queue, sender, 2))
    assertEquals(listOf(listOf(item(1), item(2)), listOf(item(3), item(4)), listOf(item(5))), sender.sent)
    assertEquals(zi.c_2(emptyList<Any?>()), queue.fetchItems(10))
  }

  @Test
  fun theLoaderKeepsAFailedBatchLogsItAndRetriesItOnTheNextRun() = runBlocking {
    val sender = Sender(failing = setOf(2))
    val loader = PageLoader(queue, sender, 0)
    // Items go out one per batch, and the second call fails on item 2.
    assertTrue(loader.loadPages(listOf(item(1), item(2), item(3))).isOk)
    loader.awaitLoad()
    // After the first run item 1 is gone, while the failed item 2 and item 3 after it stay queued.
    assertEquals(zi.c_2(listOf(item(2), item(3))), queue.fetchItems(10))
    // The failure is logged at Info level with the error's class and message.
    assertTrue(logs.Logs.logger.entries.last().startsWith("Info : Failed to process queued items. errors.MinorError: offline"))
    loader.awaitLoad()
    // The second run resends item 2, which now succeeds, then item 3, so four calls are recorded
    // in all.
    assertEquals(listOf(listOf(item(1)), listOf(item(2)), listOf(item(2)), listOf(item(3))), sender.sent)
    assertEquals(zi.c_2(emptyList<Any?>()), queue.fetchItems(10))
  }

  @Test
  fun theRetryingExecutorQueuesWhatItIsGivenAndSendsItWhenRun() = runBlocking {
    val sender = Sender()
    val executor = RetryingExecutor(queue, sender, 0, 2)
    // run only queues the three items and sends nothing. execute then drains the queue in batches
    // of 2.
    assertEquals(zi.c_2(Unit), executor.run(listOf(item(1), item(2), item(3))))
    assertTrue(sender.sent.isEmpty())
    executor.execute()
    assertEquals(listOf(listOf(item(1), item(2)), listOf(item(3))), sender.sent)
  }

  @Test
  fun pageMapperMovesTheOldestItemsToTheEndAndANegativeCountIsRejected() = runBlocking {
    (1..3).forEach { queue.writeEntity(item(it)) }
    // With a count of 2, the two oldest items move behind the newest, giving the order 3, 1, 2.
    assertTrue(PageMapper(queue, 2).isOk)
    assertEquals(zi.c_2(listOf(item(3), item(1), item(2))), queue.fetchItems(10))
    // fetchItems rejects a negative count with IllegalArgumentException.
    assertTrue(runCatching { queue.fetchItems(-1) }.exceptionOrNull() is IllegalArgumentException)
  }
}
