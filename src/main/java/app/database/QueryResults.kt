package app.database

import app.cash.sqldelight.Query
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.runCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QueryResults {
  /** Runs [query] off the calling thread: its one row, null when there is none, or the failure. */
  suspend fun <T : Any> awaitAsOneOrNullResult(query: Query<T>): Result<T?, Throwable> =
    withContext(Dispatchers.IO) { runCatching { query.executeAsOneOrNull() } }
}
