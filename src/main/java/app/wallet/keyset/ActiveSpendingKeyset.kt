package app.wallet.keyset

import app.compose.DisplayHelpers

/**
 * Represents a set of spending keys.
 *
 * A keyset is associated with a specific [bitcoinNetworkType], and has three keys, app, hardware and f8e.
 */
class ActiveSpendingKeyset(
    val localId: String?,

    /**
     * The Bitcoin network type this keyset is associated with.
     */
    val bitcoinNetworkType: BitcoinNetworkType,

    /**
     * The app's key.
     */
    val appKey: AppSpendingKey?,

    /**
     * The hardware's key.
     */
    val hardwareKey: SpendingPublicKey?,

    /**
     * The f8e key.
     */
    val f8eKey: SpendingPublicKey?,
    unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
  /**
   * Two keysets are equal only when every field matches, including whether each key is present. A
   * keyset with a null appKey never equals one that has it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActiveSpendingKeyset) return false
    if (a() != other.a()) return false
    if (localId != other.localId) return false
    if (bitcoinNetworkType != other.bitcoinNetworkType) return false
    if (appKey != other.appKey) return false
    if (hardwareKey != other.hardwareKey) return false
    if (f8eKey != other.f8eKey) return false
    return true
  }

  /**
   * The hash is computed once and cached in B. A hash that comes out as 0 is recomputed on each
   * call. Fields are folded in the same order that equals checks them, so keep both in step when
   * adding a field.
   */
  override fun hashCode(): Int {
    var result = B
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + (localId?.hashCode() ?: 0)
      result = result * 37 + bitcoinNetworkType.hashCode()
      result = result * 37 + (appKey?.hashCode() ?: 0)
      result = result * 37 + (hardwareKey?.hashCode() ?: 0)
      result = result * 37 + (f8eKey?.hashCode() ?: 0)
      B = result
    }
    return result
  }

  /**
   * Null fields are left out, but bitcoinNetworkType is always listed.
   */
  override fun toString(): String = buildList {
    localId?.let { it -> DisplayHelpers.addConcatenated(it, "local_id=", this) }
    add("bitcoin_network_type=$bitcoinNetworkType")
    appKey?.let { it -> add("app_key=$it") }
    hardwareKey?.let { it -> add("hardware_key=$it") }
    f8eKey?.let { it -> add("f8e_key=$it") }
  }.joinToString(prefix = "ActiveSpendingKeysetV1{", separator = ", ", postfix = "}")

  companion object {
    @JvmField
    val ADAPTER: ActiveSpendingKeysetAdapter = ActiveSpendingKeysetAdapter(ActiveSpendingKeyset::class)
  }
}
