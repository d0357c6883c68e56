package app.paging

import com.github.michaelbull.result.Result

/** A persistent queue of items, oldest first. */
interface DataSource {
  /** The oldest [count] items, without removing them. */
  suspend fun loadBatch(count: Int): zi.d_2

  /** Removes the oldest [count] items once their batch went through. */
  suspend fun completeBatch(count: Int): zi.d_2

  /** Keeps the oldest [count] items after their batch failed, so a later run retries them. */
  suspend fun failBatch(count: Int): zi.d_2

  /** Adds [item] at the end of the queue. */
  suspend fun writeEntity(item: Any?): zi.d_2

  suspend fun fetchItems(count: Int): Result<List<Any?>, Throwable>

  /** Hands [item] back to the queue: it goes to the end. */
  suspend fun handleItem(item: Any?): Result<Unit, Throwable>

  /** Removes the oldest [count] items. */
  suspend fun commit(count: Int): Result<Unit, Throwable>
}

/** Sends one batch of queued items. */
interface RequestContext {
  suspend fun run(items: List<Any?>): zi.d_2
}

/**
 * Sends the queue's items through [requestContext] in batches of [batchSize]; a failure is
 * logged and its batch stays queued for the next run.
 */
class PageFetchJob(
  val dataSource: DataSource,
  val requestContext: RequestContext,
  val interval: Long,
  val batchSize: Int,
) {
  suspend fun execute() = LogResultSuspend(this).invoke()

  /** Runs until the queue is empty or a batch fails. */
  suspend fun awaitLoad() = execute()
}
