package app.device

import adapters.ColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.database.queries.ColumnAdapters
import app.database.queries.TableQueries
import app.database.queries.TextAdapter
import app.telemetry.proto.Event
import build.wallet.f8e.F8eEnvironment
import db.cursor.RowCursor
import okio.ByteString

/*
 * The queues under RoomDataSource, each over one table of the app database, oldest row first:
 * kind 0 telemetry events (eventEntity), 1 firmware coredumps (firmwareCoredumpsEntity),
 * 2 firmware telemetry (firmwareTelemetryEntity), any other kind statuses (statusEntity).
 */

/** Hands out the open app database. */
fun interface DatabaseProvider {
  fun database(): Any
}

typealias AppDatabase = app.database.impl.DatabaseImpl
typealias Result = zi.d_2
typealias Success = zi.c_2
typealias Failure = zi.b_2
typealias SharedUtils = app.support2.SharedUtils
typealias CollectionUtils = collections.CollectionUtils
typealias EventEntity = app.database.queries.EventEntity
typealias DatabaseCallback = app.db.callbacks.DatabaseCallback
typealias EntityFactories = CursorMapper

/** A queued telemetry event. */
data class EventItem(val event: Event, val f8eEnvironment: F8eEnvironment)

/** A queued firmware coredump ([id] holds its bytes) and the device it came from. */
data class DecodedItem(val id: ByteString, val meta: ItemMeta)

data class ItemMeta(val serial: String, val swVersion: String, val hwVersion: String, val swType: String)

/** A queued firmware telemetry record: the device serial and the record's bytes. */
data class KeyedItem(val key: String, val id: ByteString)

/** A queued status over a time span. */
data class StatusItem(val key: String, val quantity: Quantity, val startTime: Long, val endTime: Long)

data class Quantity(val amount: Double, val unit: String)

/** A firmwareCoredumpsEntity row. */
class KeyedRow(val encodedId: ByteArray, val name: String, val value: String, val samplePeriod: String, val unit: String)

/** A firmwareTelemetryEntity row. */
class PlaceholderQuery(val key: String, val encodedId: ByteArray)

/** A statusEntity row. */
class StatusRow(val key: String, val amount: Double, val unit: String, val startTime: Long, val endTime: Long)

class KeyedRowMapper : (RowCursor) -> Any {
  override fun invoke(c: RowCursor) = KeyedRow(c.getBytes(1)!!, c.getString(2)!!, c.getString(3)!!, c.getString(4)!!, c.getString(5)!!)

  companion object {
    @JvmField val INSTANCE = KeyedRowMapper()
  }
}

class PlaceholderRowMapper : (RowCursor) -> Any {
  override fun invoke(c: RowCursor) = PlaceholderQuery(c.getString(1)!!, c.getBytes(2)!!)

  companion object {
    @JvmField val INSTANCE = PlaceholderRowMapper()
  }
}

class StatusRowMapper : (RowCursor) -> Any {
  override fun invoke(c: RowCursor) = StatusRow(c.getString(1)!!, c.getDouble(2)!!, c.getString(3)!!, c.getLong(4)!!, c.getLong(5)!!)

  companion object {
    @JvmField val INSTANCE = StatusRowMapper()
  }
}

/** Maps one row through [rowMapper]. */
open class CursorMapper(val kind: Int, private val rowMapper: (RowCursor) -> Any) : (Any?) -> Any? {
  override fun invoke(cursor: Any?): Any? = rowMapper(cursor as RowCursor)
}

class ActionLambda(rowMapper: (RowCursor) -> Any, kind: Int, val dao: TableQueries) : CursorMapper(kind, rowMapper)

object ComposeDispatcher {
  /** An eventEntity row's id, event and environment into an [EventEntity]. */
  @JvmField val eventRowMapper: (Any?, Any?, Any?) -> Any? = { id, event, environment -> EventEntity(id as Long, event as Event, environment as F8eEnvironment) }
}

/** The oldest [count] rows of [dao]'s table, each through [mapper]. */
class ItemQuery(val dao: TableQueries, val count: Int, val mapper: (Any?) -> Any?)

object ItemQueryRunner {
  fun runQuery(query: ItemQuery): zi.d_2 = try {
    val sql = "SELECT * FROM ${query.dao.table} ORDER BY id ASC LIMIT ?"
    zi.c_2(query.dao.driver.executeQuery(sql.hashCode(), sql, { cursor ->
      val rows = ArrayList<Any?>()
      while (cursor.next().value) rows.add(query.mapper(cursor))
      QueryResult.Value(rows)
    }, 1) { bindLong(0, query.count.toLong()) }.value)
  } catch (e: Exception) {
    zi.b_2(e)
  }
}

/** Telemetry events are stored in their protocol-buffer form. */
private object EventBlobAdapter : ColumnAdapter<Any?, Any?> {
  override fun encode(value: Any?): Any? = Event.ADAPTER.encode(value as Event)

  override fun decode(databaseValue: java.io.Serializable): Any? = Event.ADAPTER.decode(databaseValue as ByteArray)
}

@Suppress("UNCHECKED_CAST")
val AppDatabase.eventDao: TableQueries
  get() = TableQueries(driver, "eventEntity", ColumnAdapters(EventBlobAdapter, TextAdapter(F8eEnvironment::valueOf) as ColumnAdapter<Any?, Any?>))
val AppDatabase.keyedRowDao: TableQueries get() = TableQueries(driver, "firmwareCoredumpsEntity")
val AppDatabase.placeholderDao: TableQueries get() = TableQueries(driver, "firmwareTelemetryEntity")
val AppDatabase.statusDao: TableQueries get() = TableQueries(driver, "statusEntity")

private fun TableQueries.deleteOldest(count: Int) {
  val sql = "DELETE FROM $table WHERE id IN (SELECT id FROM $table ORDER BY id ASC LIMIT ?)"
  driver.execute(sql.hashCode(), sql, 1) { bindLong(0, count.toLong()) }
  notifyQueries(sql.hashCode(), { emit: (String) -> Unit -> emit(table) })
}

private fun TableQueries.insert(columns: String, values: List<Any>) {
  val sql = "INSERT INTO $table($columns) VALUES(${values.joinToString { "?" }})"
  driver.execute(sql.hashCode(), sql, values.size) {
    values.forEachIndexed { i, v ->
      when (v) {
        is String -> bindString(i, v)
        is Long -> bindLong(i, v)
        is Double -> bindDouble(i, v)
        else -> bindBytes(i, v as ByteArray)
      }
    }
  }
  notifyQueries(sql.hashCode(), { emit: (String) -> Unit -> emit(table) })
}

/** Deletes the oldest [count] rows: kind 1 events, 2 the queue given, other kinds statuses. */
class CountLambda(val count: Int, val kind: Int) : (Any?) -> Unit {
  override fun invoke(receiver: Any?) {
    val dao = receiver as? TableQueries ?: if (kind == 1) (receiver as AppDatabase).eventDao else (receiver as AppDatabase).statusDao
    dao.deleteOldest(count)
  }
}

/** Deletes the oldest [count] coredumps of the queue given. */
class SourceCountLambda(val source: RoomDataSource, val count: Int, val kind: Int) : (Any?) -> Unit {
  /** The app's body renderer does this delete under its kind 9. */
  override fun invoke(receiver: Any?) = app.lambda2.BodyModelRenderer(source, count, kind).invoke(receiver, null)
}

/** Adds an event (kind 11) or a status (other kinds). */
class EntityWriteLambda(val kind: Int, val item: Any) : (Any?) -> Unit {
  override fun invoke(receiver: Any?) {
    val db = receiver as AppDatabase
    if (kind == 11) {
      val event = item as EventItem
      db.eventDao.run { insert("event, f8eEnvironment", listOf(adapters.firstAdapter.encode(event.event)!!, event.f8eEnvironment.name)) }
    } else {
      val status = item as StatusItem
      db.statusDao.insert("key, amount, unit, startTime, endTime", listOf(status.key, status.quantity.amount, status.quantity.unit, status.startTime, status.endTime))
    }
  }
}

/** Adds a coredump (kind 15) or a firmware telemetry record (other kinds). */
class RecentItemsLambda(val source: RoomDataSource, val kind: Int, val item: Any) : (Any?) -> Unit {
  override fun invoke(receiver: Any?) {
    val db = receiver as AppDatabase
    if (kind == 15) {
      val coredump = item as DecodedItem
      val meta = coredump.meta
      db.keyedRowDao.insert("coredump, serial, swVersion, hwVersion, swType", listOf(coredump.id.toByteArray(), meta.serial, meta.swVersion, meta.hwVersion, meta.swType))
    } else {
      val record = item as KeyedItem
      db.placeholderDao.insert("serial, event", listOf(record.key, record.id.toByteArray()))
    }
  }
}
