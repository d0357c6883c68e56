package app.paging

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import app.device.RoomDataSource
import store.RoomPageStore

/**
 * A [PageStore] that:
 * - Reads data from a [DataSource]
 * - Waits for loads through a [PageFetchJob]
 */
class PageLoader(
  dataSource: RoomDataSource,
  pageStore: RoomPageStore,
  pageSize: Long,
) : PageStore, LoadAwaiter {
  /**
   * Only the DataSource and PageStore members are reachable here, even though the constructor
   * takes Room-backed types.
   */
  val dataSource: DataSource = dataSource
  val pageStore: PageStore = pageStore
  val job: PageFetchJob = PageFetchJob(dataSource, pageStore, pageSize, 1)

  override suspend fun loadPages(items: List<Any>): Result<Unit, Throwable> {
    return coroutineBinding {
      // Items are handled in order. The first failure ends the binding and is returned, so later
      // items are not handled.
      items.forEach { dataSource.handleItem(it).bind() }
    }
  }

  /**
   * Expose [PageFetchJob.awaitLoad]
   */
  override suspend fun awaitLoad() {
    job.awaitLoad()
  }
}
