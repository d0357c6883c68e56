package continuations

import app.database.queries.QueryRow

/**
 * Keeps rows in memory. The continuations beside it show only the names, arities and the loop of
 * saveAll, which saves each item and collects the results.
 */
class InMemoryRowStore {
    private val rows = mutableListOf<Any?>()

    /** The kept row equal to [row], or null. */
    suspend fun load(row: Any?): Any? = rows.firstOrNull { it == row }

    suspend fun refresh() = Unit

    suspend fun fetch(): List<Any?> = rows.toList()

    suspend fun remove(row: Any?): Boolean = rows.remove(row)

    suspend fun insert(row: Any?) {
        rows.add(row)
    }

    /** Puts [new] in the place of [old]; false when [old] is not kept. */
    suspend fun update(old: Any?, new: Any?): Boolean {
        val index = rows.indexOf(old)
        if (index < 0) return false
        rows[index] = new
        return true
    }

    suspend fun saveAll(items: Collection<QueryRow>): List<QueryRow> = items.map { save(this, it) }

    companion object {
        /** Keeps [row] unless an equal one is kept already. */
        @JvmStatic
        suspend fun save(source: InMemoryRowStore, row: QueryRow): QueryRow {
            if (source.load(row) == null) source.insert(row)
            return row
        }
    }
}
