// Stands in for the event-transport library's SQLite event store: its database, clock and retention, and its transaction tasks.
package app.eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.clock.Clock

class EventStoreConfig(@JvmField val retentionMillis: Long)

class EventStore(
    private val database: SQLiteDatabase,
    @JvmField val clock: Clock,
    @JvmField val config: EventStoreConfig,
) {
    fun getDatabase(): SQLiteDatabase = database

    /** Runs work (a function of the database) in one transaction and gives its value. */
    @Suppress("UNCHECKED_CAST")
    fun runInTransaction(work: Any): Any? {
        database.beginTransaction()
        try {
            val result = (work as (SQLiteDatabase) -> Any?)(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        /** Hands the cursor to reader (a function of the cursor) and closes it. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun processCursor(cursor: Cursor, reader: Any): Any? = cursor.use { (reader as (Cursor) -> Any?)(it) }
    }
}

/** A store task chosen by kind; the stand-in store keeps no events, so there is nothing to clear. */
class ClearTask(val store: EventStore, val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? = null
}
