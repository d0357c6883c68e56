package app.paging

import app.database.queries.TableQueries
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.runCatching

/** One queued firmware telemetry record. */
data class TelemetryItem(val serial: String, val event: rv.m_2)

/** The firmware telemetry records waiting to be sent, kept in firmwareTelemetryEntity. */
class TelemetryQueue(private val queries: TableQueries) : DataSource {
  private val driver get() = queries.driver

  private fun oldest(count: Int): List<Any?> {
    require(count >= 0) { "Requested element count $count is less than zero." }
    return driver.executeQuery(-1310624530, "SELECT serial, event FROM firmwareTelemetryEntity ORDER BY id ASC LIMIT ?", { cursor ->
      val items = ArrayList<Any?>()
      while (cursor.next().value) items.add(TelemetryItem(cursor.getString(0)!!, rv.m_2(cursor.getBytes(1)!!)))
      app.cash.sqldelight.db.QueryResult.Value(items)
    }, 1) { bindLong(0, count.toLong()) }.value
  }

  private fun removeOldest(count: Int) {
    require(count >= 0) { "Requested element count $count is less than zero." }
    driver.execute(919737903, "DELETE FROM firmwareTelemetryEntity\nWHERE id IN\n(SELECT id FROM firmwareTelemetryEntity ORDER BY id ASC LIMIT ?)", 1) {
      bindLong(0, count.toLong())
    }
    queries.notifyQueries(919737903, { emit: (String) -> Unit -> emit(queries.table) })
  }

  private fun add(item: Any?) {
    val telemetry = item as TelemetryItem
    driver.execute(919737904, "INSERT INTO firmwareTelemetryEntity(serial, event) VALUES(?, ?)", 2) {
      bindString(0, telemetry.serial)
      bindBytes(1, telemetry.event.toByteArray())
    }
    queries.notifyQueries(919737904, { emit: (String) -> Unit -> emit(queries.table) })
  }

  override suspend fun loadBatch(count: Int): zi.d_2 = zi.c_2(oldest(count))

  override suspend fun completeBatch(count: Int): zi.d_2 = zi.c_2(removeOldest(count))

  override suspend fun failBatch(count: Int): zi.d_2 = zi.c_2(Unit)

  override suspend fun writeEntity(item: Any?): zi.d_2 = zi.c_2(add(item))

  override suspend fun fetchItems(count: Int): Result<List<Any?>, Throwable> = runCatching { oldest(count) }

  override suspend fun handleItem(item: Any?): Result<Unit, Throwable> = runCatching { add(item) }

  override suspend fun commit(count: Int): Result<Unit, Throwable> = runCatching { removeOldest(count) }
}
