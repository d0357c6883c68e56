// Stands in for the SQL runtime's query-as-flow extension under a renamed name: the query, again after each change to its tables.
package app.list

import app.cash.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

object ListHolder {
  @JvmStatic
  fun <T : Any> adapt(query: Query<T>): Flow<Query<T>> = callbackFlow {
    val listener = object : c6.a_2 {
      override fun queryResultsChanged() {
        trySend(query)
      }
    }
    query.addListener(listener)
    send(query)
    awaitClose { query.removeListener(listener) }
  }.buffer(Channel.CONFLATED)
}
