/*
 * Implements DataSource over one database, with the constructor's kind choosing one of four
 * branches that every method repeats. For fetchItems and writeEntity, kind 0 uses EventItem, 1
 * uses DecodedItem, 2 uses KeyedItem and any other value uses StatusItem. Reads build an ItemQuery
 * from a DAO and run it through ItemQueryRunner, then map a Success list into items and return a
 * Failure unchanged. Deletes and writes hand a lambda to SharedUtils.runCatchingWithDefaultUnit
 * and return what it yields.
 */
package app.device

import app.paging.DataSource

/**
 * kind is fixed at construction, so an instance always takes the same branch in all three methods;
 * values other than 0, 1 or 2 all fall into the else branches.
 */
class RoomDataSource(
    val databaseProvider: DatabaseProvider,
    private val kind: Int, // selects which table this source works on
): DataSource {

    override suspend fun deleteItems(count: Int): Any {
        return when (kind) {
            0 -> {
                // The check runs before runCatchingWithDefaultUnit is called, so a negative count
                // throws straight to the caller instead of going through that helper; zero passes.
                if (count < 0) {
                    throw IllegalArgumentException("Requested element count $count is less than zero.")
                }
                SharedUtils.runCatchingWithDefaultUnit(databaseProvider.database(), CountLambda(count, 1))
            }
            1 -> {
                if (count < 0) {
                    throw IllegalArgumentException("Requested element count $count is less than zero.")
                }
                // This is the only delete lambda that also receives this source along with the
                // count.
                SharedUtils.runCatchingWithDefaultUnit((databaseProvider.database() as AppDatabase).keyedRowDao, SourceCountLambda(this, count, 9))
            }
            2 -> {
                if (count < 0) {
                    throw IllegalArgumentException("Requested element count $count is less than zero.")
                }
                SharedUtils.runCatchingWithDefaultUnit((databaseProvider.database() as AppDatabase).placeholderDao, CountLambda(count, 2))
            }
            else -> {
                if (count < 0) {
                    throw IllegalArgumentException("Requested element count $count is less than zero.")
                }
                SharedUtils.runCatchingWithDefaultUnit(databaseProvider.database(), CountLambda(count, 3))
            }
        }
    }

    /**
     * Every branch follows one pattern: pick the DAO for the kind, wrap it with count and a
     * row-mapping helper in an ItemQuery, run it, and convert the rows only on Success.
     */
    override suspend fun fetchItems(count: Int): Result {
        return when (kind) {
            0 -> {
                if (count < 0) {
                    throw IllegalArgumentException("Requested element count $count is less than zero.")
                }
                val dao = (databaseProvider.database() as AppDatabase).eventDao
                val query = ItemQuery(dao, count, DatabaseCallback(ComposeDispatcher.eventRowMapper, 5, dao))
                val o = ItemQueryRunner.runQuery(query)
                if (o is Success) {
                    val list = o.value as List<EventEntity>
                    // The initial capacity comes from sizeOrDefault, with 10 as the default passed
                    // in.
                    val out = ArrayList<EventItem>(CollectionUtils.sizeOrDefault(list, 10))
                    for (e in list) {
                        out.add(EventItem(e.event, e.f8eEnvironment))
                    }
                    Success(out)
                } else if (o !is Failure) {
                    // Results are handled as either Success or Failure; any other Result throws
                    // instead of being returned.
                    throw NoWhenBranchMatchedException()
                } else {
                    // Passing the Failure through keeps the same Result type for callers whether
                    // or not the query succeeded.
                    o
                }
            }
            1 -> {
                if (count < 0) {
                    throw IllegalArgumentException("Requested element count $count is less than zero.")
                }
                val dao = (databaseProvider.database() as AppDatabase).keyedRowDao
                val query = ItemQuery(dao, count, EntityFactories(21, KeyedRowMapper.INSTANCE))
                val o = ItemQueryRunner.runQuery(query)
                if (o is Success) {
                    val list = o.value as List<KeyedRow>
                    val out = ArrayList<DecodedItem>(CollectionUtils.sizeOrDefault(list, 10))
                    for (row in list) {
                        // Callers receive the id decoded with the default ByteCodec format, never
                        // the raw row.encodedId.
                        val id = ByteCodec.decode(ByteCodecFormats.DEFAULT, row.encodedId)
                        val name = row.name
                        val value = row.value
                        val samplePeriod = row.samplePeriod
                        out.add(DecodedItem(id, ItemMeta(name, value, samplePeriod, row.unit)))
                    }
                    Success(out)
                } else if (o !is Failure) {
                    throw NoWhenBranchMatchedException()
                } else {
                    o
                }
            }
            2 -> {
                if (count < 0) {
                    throw IllegalArgumentException("Requested element count $count is less than zero.")
                }
                val dao = (databaseProvider.database() as AppDatabase).placeholderDao
                val query = ItemQuery(dao, count, CursorMapper(1, PlaceholderRowMapper.INSTANCE))
                val o = ItemQueryRunner.runQuery(query)
                if (o is Success) {
                    val list = o.value as List<PlaceholderQuery>
                    val out = ArrayList<KeyedItem>(CollectionUtils.sizeOrDefault(list, 10))
                    for (e in list) {
                        // Uses the same decoding as kind 1, paired here with the row key.
                        out.add(KeyedItem(e.key, ByteCodec.decode(ByteCodecFormats.DEFAULT, e.encodedId)))
                    }
                    Success(out)
                } else if (o !is Failure) {
                    throw NoWhenBranchMatchedException()
                } else {
                    o
                }
            }
            else -> {
                if (count < 0) {
                    throw IllegalArgumentException("Requested element count $count is less than zero.")
                }
                val dao = (databaseProvider.database() as AppDatabase).statusDao
                val query = ItemQuery(dao, count, ActionLambda(StatusRowMapper.INSTANCE, 4, dao))
                val o = ItemQueryRunner.runQuery(query)
                if (o is Success) {
                    val list = o.value as List<StatusRow>
                    val out = ArrayList<StatusItem>(CollectionUtils.sizeOrDefault(list, 10))
                    for (e in list) {
                        // amount and unit are combined into one Quantity, while the start and end
                        // times are copied unchanged.
                        out.add(StatusItem(e.key, Quantity(e.amount, e.unit), e.startTime, e.endTime))
                    }
                    Success(out)
                } else if (o !is Failure) {
                    throw NoWhenBranchMatchedException()
                } else {
                    o
                }
            }
        }
    }

    /**
     * The cast to the kind's item type throws for a null or mismatched o before any database
     * access. After that, the item is captured in a write lambda and run through
     * runCatchingWithDefaultUnit.
     */
    override suspend fun writeEntity(o: Any?): Any {
        return when (kind) {
            0 -> {
                val item = o as EventItem
                SharedUtils.runCatchingWithDefaultUnit(databaseProvider.database(), EntityWriteLambda(11, item))
            }
            1 -> {
                val item = o as DecodedItem
                // Kinds 1 and 2 also pass this source to the lambda, unlike kind 0 and the else
                // branch.
                SharedUtils.runCatchingWithDefaultUnit(databaseProvider.database(), RecentItemsLambda(this, 15, item))
            }
            2 -> {
                val item = o as KeyedItem
                SharedUtils.runCatchingWithDefaultUnit(databaseProvider.database(), RecentItemsLambda(this, 16, item))
            }
            else -> {
                val item = o as StatusItem
                SharedUtils.runCatchingWithDefaultUnit(databaseProvider.database(), EntityWriteLambda(25, item))
            }
        }
    }
}
