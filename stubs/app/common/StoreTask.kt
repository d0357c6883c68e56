// Stands in for the event-transport library's clean-up task: the stand-in store holds no events, so none are older than the cutoff.
package app.common

import android.database.sqlite.SQLiteDatabase
import app.eventstore.EventStore

class StoreTask(val store: EventStore, val cutoffMillis: Long, val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? = 0
}
