// Stands in for the data store's initializer and the migration block it is handed (the items and the cleanups it adds).
package storage

fun interface DataInitializer {
    suspend fun initialize(block: MigrationBlock)
}

class MigrationBlock(val items: List<*>, val cleanups: MutableList<suspend () -> Unit>, val owner: Any?)
