package app.database

import app.App
import app.paging.PageFetchJob
import app.paging.PageMapper
import app.paging.RequestContext
import app.paging.TelemetryItem
import batching.processInBatches
import com.github.michaelbull.result.getErrorOrElse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TelemetryQueueTest {
  private val queue = (RuntimeEnvironment.getApplication() as App).component().telemetryQueue

  private fun item(n: Int) = TelemetryItem("serial-$n", rv.m_2(byteArrayOf(n.toByte())))

  /** Sends batches, failing the calls whose numbers are in [failing]. */
  private class Sender(val failing: Set<Int> = emptySet()) : RequestContext {
    val sent = ArrayList<List<Any?>>()

    override suspend fun run(items: List<Any?>): zi.d_2 {
      sent.add(items)
      return if (sent.size in failing) zi.b_2(errors.MinorError("offline")) else zi.c_2(Unit)
    }
  }

  @Test
  fun batchesGoOutOldestFirstUntilTheQueueIsEmpty() = runBlocking {
    (1..5).forEach { queue.writeEntity(item(it)) }
    val sender = Sender()
    assertEquals(zi.c_2(Unit), processInBatches(queue, sender, 2))
    assertEquals(listOf(listOf(item(1), item(2)), listOf(item(3), item(4)), listOf(item(5))), sender.sent)
    assertEquals(zi.c_2(emptyList<Any?>()), queue.loadBatch(10))
  }

  @Test
  fun aFailedBatchStaysQueuedIsLoggedAndIsRetriedByTheNextRun() = runBlocking {
    (1..3).forEach { queue.writeEntity(item(it)) }
    val sender = Sender(failing = setOf(2))
    val job = PageFetchJob(queue, sender, 0, 2)
    job.execute()
    assertEquals(zi.c_2(listOf(item(3))), queue.loadBatch(10))
    assertTrue(logs.Logs.logger.entries.last().startsWith("Info : Failed to process queued items. errors.MinorError: offline"))
    job.awaitLoad()
    assertEquals(listOf(item(3)), sender.sent.last())
    assertEquals(zi.c_2(emptyList<Any?>()), queue.loadBatch(10))
  }

  @Test
  fun pageMapperMovesTheOldestItemsToTheEndAndRejectsANegativeCount() = runBlocking {
    (1..3).forEach { queue.writeEntity(item(it)) }
    assertTrue(PageMapper(queue, 2).isOk)
    assertEquals(zi.c_2(listOf(item(3), item(1), item(2))), queue.loadBatch(10))
    assertTrue(PageMapper(queue, -1).getErrorOrElse { null } is IllegalArgumentException)
  }
}
