package database

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlDriver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * What [read] gives, as a success (zi.c_2), or what it threw as a failure (zi.b_2): once at
 * collection, then after each change to [table].
 */
fun queryOutcomes(driver: SqlDriver, table: String, read: () -> Any?): Flow<Any?> = callbackFlow {
  val listener = Query.Listener { trySend(Unit) }
  driver.addListener(table, listener = listener)
  trySend(Unit)
  awaitClose { driver.removeListener(table, listener = listener) }
}.buffer(Channel.CONFLATED).map {
  try {
    zi.c_2(read())
  } catch (e: Exception) {
    zi.b_2(e)
  }
}
