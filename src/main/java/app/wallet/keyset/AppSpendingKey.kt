package app.wallet.keyset

/**
 * A spending key that is known by the app.
 */
class AppSpendingKey(
  val key: SpendingPublicKey?,

  /**
   * The app's extended private key.
   *
   * NOTE: Masked in [AppSpendingKey.toString] to avoid leaking this secret.
   */
  val xprv: String?,
  unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
  /**
   * Both equals and hashCode include xprv, so keys that differ only in xprv are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppSpendingKey) return false
    if (a() != other.a()) return false
    if (key != other.key) return false
    if (xprv != other.xprv) return false
    return true
  }

  override fun hashCode(): Int {
    var result = B
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (xprv?.hashCode() ?: 0)
      B = result
    }
    return result
  }

  override fun toString(): String = buildList {
    key?.let { it -> add("key=$it") }
    // The mask is fixed and appears only when xprv is present, so the output shows neither its
    // value nor its length.
    if (xprv != null) add("xprv=\u2588\u2588")
  }.joinToString(prefix = "AppSpendingKey{", separator = ", ", postfix = "}")

  companion object {
    @JvmField
    val ADAPTER: AppSpendingKeyAdapter = AppSpendingKeyAdapter(AppSpendingKey::class)
  }
}
