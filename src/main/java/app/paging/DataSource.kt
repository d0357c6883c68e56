package app.paging

import android.os.Handler
import android.os.Looper
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A persistent queue of items, oldest first ([app.device.RoomDataSource] over the app database).
 * The batch steps and the result-typed steps are the three queue operations under other names.
 */
interface DataSource {
  /** Removes the oldest [count] items. */
  suspend fun deleteItems(count: Int): Any

  /** The oldest [count] items, without removing them. */
  suspend fun fetchItems(count: Int): zi.d_2

  /** Adds [o] at the end of the queue. */
  suspend fun writeEntity(o: Any?): Any

  suspend fun loadBatch(count: Int): zi.d_2 = fetchItems(count)

  /** Removes the oldest [count] items once their batch went through. */
  suspend fun completeBatch(count: Int): Any = deleteItems(count)

  /** Keeps the oldest [count] items after their batch failed, so a later run retries them. */
  suspend fun failBatch(count: Int): zi.d_2 = zi.c_2(Unit)

  /** Hands [item] back to the queue: it goes to the end. */
  suspend fun handleItem(item: Any?): Result<Unit, Throwable> = asResult(writeEntity(item))

  /** Removes the oldest [count] items. */
  suspend fun commit(count: Int): Result<Unit, Throwable> = asResult(deleteItems(count))
}

private fun asResult(result: Any): Result<Unit, Throwable> =
  if (result is zi.b_2) Err(result.b as Throwable) else Ok(Unit)

/** A fetched batch's items; a failed fetch throws its error. */
fun zi.d_2.bind(): List<Any?> = when (this) {
  is zi.c_2 -> @Suppress("UNCHECKED_CAST") (a as List<Any?>)
  is zi.b_2 -> throw b as Throwable
}

/** Sends one batch of queued items. */
interface BatchHandler {
  suspend fun run(items: List<Any?>): zi.d_2
}

/** Takes items into a queue. */
interface PageStore {
  suspend fun loadPages(items: List<Any>): Result<Unit, Throwable>
}

/** Waits until the queued items went out. */
interface LoadAwaiter {
  suspend fun awaitLoad()
}

/** Runs its queue, and takes one more item into it. */
interface PageCollector {
  suspend fun execute()

  suspend fun collect(page: Any?): Any?
}

/**
 * Sends the queue's items through [batchHandler] in batches of [batchSize]; a failure is
 * logged and its batch stays queued for the next run.
 */
class PageFetchJob(
  val dataSource: DataSource,
  val batchHandler: BatchHandler,
  val interval: Long,
  val batchSize: Int,
) {
  suspend fun execute() = LogResultSuspend(this).invoke()

  /** Runs until the queue is empty or a batch fails. */
  suspend fun awaitLoad() = execute()

  /**
   * Runs the queue in [scope] every [interval] milliseconds, timed by the main thread's looper;
   * a run still going when the next is due is not doubled.
   */
  fun start(scope: CoroutineScope) {
    val handler = Handler(Looper.getMainLooper())
    var running: Job? = null
    handler.postDelayed(object : Runnable {
      override fun run() {
        if (running?.isActive != true) running = scope.launch { execute() }
        handler.postDelayed(this, interval)
      }
    }, interval)
  }
}
