/*
 * Binds one record's eight values to a prepared statement: six as strings, the creation time as a
 * Long and the payload as raw bytes.
 */
package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement

private class EntityRecordBinder(
  private val keyId: String,
  private val name: String,
  private val publicKey: String,
  private val address: String,
  private val network: String,
  private val createdAt: Long,
  private val payload: ByteArray,
  private val signature: String
) : (SqlPreparedStatement) -> Unit {
  /**
   * Indexes start at 0 and follow the constructor order, so the statement's placeholders must
   * match that order.
   */
  override fun invoke(params: SqlPreparedStatement) {
    params.bindString(0, keyId)
    params.bindString(1, name)
    params.bindString(2, publicKey)
    params.bindString(3, address)
    params.bindString(4, network)
    params.bindLong(5, createdAt)
    params.bindBytes(6, payload)
    params.bindString(7, signature)
  }
}
