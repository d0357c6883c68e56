/*
 * Binds eleven statement parameters: four strings, the slot and secure-boot configs encoded by
 * query adapters, a Double ratio and four Longs.
 */
package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement

private class RecordBinder(
  private val partitionId: String,
  private val slotName: String,
  private val keyName: String,
  private val label: String,
  private val queries: NetworkReachabilityEventQueries,
  private val slot: SlotConfig,
  private val ratio: Double,
  private val firstValue: Long,
  private val secondValue: Long,
  private val thirdValue: Long,
  private val fourthValue: Long,
  private val secureBootConfig: SecureBootConfig
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(params: SqlPreparedStatement) {
    params.bindString(0, partitionId)
    params.bindString(1, slotName)
    params.bindString(2, keyName)
    params.bindString(3, label)
    // Indexes 4 and 10 are the only values passed through adapters. The rest bind their raw types,
    // so the column order must line up with the constructor fields.
    params.bindString(4, queries.queryAdapters.slotAdapter.encode(slot))
    params.bindDouble(5, ratio)
    params.bindLong(6, firstValue)
    params.bindLong(7, secondValue)
    params.bindLong(8, thirdValue)
    params.bindLong(9, fourthValue)
    params.bindString(10, queries.queryAdapters.secureBootAdapter.encode(secureBootConfig))
  }
}
