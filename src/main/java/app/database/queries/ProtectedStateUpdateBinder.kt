/*
 * Binds thirteen statement parameters in index order. Typed fields are encoded through the query
 * adapters, while plain strings and Booleans are bound directly.
 */
package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement
import build.wallet.bitkey.hardware.AppGlobalAuthKeyHwSignature
import build.wallet.f8e.F8eEnvironment

private class ProtectedStateUpdateBinder(
  private val ownerId: String,
  private val queries: NetworkReachabilityEventQueries,
  private val keyRef: AccountId,
  private val serverKey: String,
  private val deviceId: String,
  private val configValue: BitcoinNetwork,
  private val enabled: Boolean,
  private val environment: F8eEnvironment,
  private val verified: Boolean,
  private val hardwareBacked: Boolean,
  private val signatureInput: SignatureInput?,
  private val extraLabel: String,
  private val hwSignature: String,
) : (SqlPreparedStatement) -> Unit {
  /**
   * This field is never assigned elsewhere, so index 4 always receives the tags adapter's encoding
   * of an empty set.
   */
  private val tags: Set<String> = emptySet()

  override fun invoke(params: SqlPreparedStatement) {
    params.bindString(0, ownerId)
    params.bindString(1, queries.queryAdapters.accountIdAdapter.encode(keyRef))
    params.bindString(2, serverKey)
    params.bindString(3, deviceId)
    params.bindString(4, queries.queryAdapters.tagsAdapter.encode(tags))
    params.bindString(5, queries.queryAdapters.bitcoinNetworkAdapter.encode(configValue))
    params.bindBoolean(6, enabled)
    params.bindString(7, queries.queryAdapters.environmentAdapter.encode(environment))
    params.bindBoolean(8, verified)
    params.bindBoolean(9, hardwareBacked)
    // A null signatureInput binds null at index 10 and skips the adapter; otherwise the adapter's
    // encoding is bound.
    params.bindString(10, signatureInput?.let { queries.queryAdapters.signatureAdapter.encode(it) })
    params.bindString(11, extraLabel)
    // The raw hwSignature string is first wrapped in AppGlobalAuthKeyHwSignature, because the
    // adapter encodes that type rather than a String.
    params.bindString(
      12,
      queries.queryAdapters.hwSignatureAdapter.encode(
        AppGlobalAuthKeyHwSignature(
          hwSignature
        )
      )
    )
  }
}
