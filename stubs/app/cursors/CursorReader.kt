// Stands in for the event-transport library's dropped-event cursor reader: it counts rows into the map.
package app.cursors

import android.database.Cursor
import app.eventstore.EventStore
import app.holders.ValueHolder
import app.metrics.ClientMetrics

class CursorReader(
    val store: EventStore,
    val counts: HashMap<Any?, Any?>,
    val holder: ValueHolder,
    val kind: Int,
) : (Cursor) -> Any? {
    /** Sums the dropped count (column 2) per log source (column 0). */
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            counts[source] = ((counts[source] as Long?) ?: 0L) + cursor.getLong(2)
        }
        return ClientMetrics(counts)
    }
}
