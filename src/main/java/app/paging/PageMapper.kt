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
    // Each result of handleItem is bound, so any failure ends the binding before the commit.
    items.map { dataSource.handleItem(it).bind() }
    dataSource.commit(items.size).bind()
  }
}
