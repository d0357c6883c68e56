package app.paging

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding

/**
 * Fetches [count] items from [dataSource], hands each of them back to it and then
 * commits the number of fetched items.
 */
suspend fun PageMapper(
  dataSource: DataSource,
  count: Int,
): Result<Unit, Throwable> {
  return coroutineBinding {
    val items = dataSource.fetchItems(count).bind()
    // Results of handleItem are discarded, so only fetch or commit failures end the binding.
    items.map { dataSource.handleItem(it) }
    dataSource.commit(items.size).bind()
  }
}
