package batching

import app.paging.DataSource
import app.paging.ProcessBatchSuspend
import app.paging.BatchHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Hands the queue's items to [batchHandler] a batch at a time until the queue is empty; the
 * first failed batch stops the run and is the result.
 */
suspend fun processInBatches(dataSource: DataSource, batchHandler: BatchHandler, batchSize: Int): zi.d_2 {
  val resultRef = Ref.ObjectRef<aj.c_2?>()
  return try {
    coroutineScope(ProcessBatchSuspend(resultRef, dataSource, batchSize, batchHandler))
  } catch (e: aj.a_2) {
    resultRef.element!!.b()
  }
}
