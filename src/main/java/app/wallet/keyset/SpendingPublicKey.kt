package app.wallet.keyset

import app.compose.DisplayHelpers

/**
 * Defines an extended public key usable for generating spending addresses and descriptors.
 */
class SpendingPublicKey(
  /**
   * Key origin (fingerprint and derivation path).
   */
    val origin: Origin?,

  /**
   * The extended public key.
   */
    val xpub: String?,

  /**
   * Final derivation path to use.
   */
    val derivationPath: String?,

  /**
   * Whether or not to include the wildcard character, "*", in the descriptor for addresses generated
   * by this key.
   */
    val wildcard: Wildcard,
  unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
  /**
   * wildcard is non-null and always compared, so two keys that differ only in wildcard are
   * unequal. origin is compared through Origin.equals, nested fields included.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpendingPublicKey) return false
    if (a() != other.a()) return false
    if (origin != other.origin) return false
    if (xpub != other.xpub) return false
    if (derivationPath != other.derivationPath) return false
    if (wildcard != other.wildcard) return false
    return true
  }

  /**
   * wildcard needs no null fallback because it is never null. The other three fields contribute 0
   * when absent.
   */
  override fun hashCode(): Int {
    var result = B
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + (origin?.hashCode() ?: 0)
      result = result * 37 + (xpub?.hashCode() ?: 0)
      result = result * 37 + (derivationPath?.hashCode() ?: 0)
      result = result * 37 + wildcard.hashCode()
      B = result
    }
    return result
  }

  /**
   * wildcard is always printed, so even a key with every other field null prints as
   * SpendingPublicKey{wildcard=...}.
   */
  override fun toString(): String = buildList {
    origin?.let { it -> add("origin=$it") }
    xpub?.let { it -> DisplayHelpers.addConcatenated(it, "xpub=", this) }
    derivationPath?.let { it -> DisplayHelpers.addConcatenated(it, "derivation_path=", this) }
    add("wildcard=$wildcard")
  }.joinToString(prefix = "SpendingPublicKey{", separator = ", ", postfix = "}")

  companion object {
    @JvmField
    val ADAPTER: SpendingPublicKeyAdapter = SpendingPublicKeyAdapter(SpendingPublicKey::class)
  }
}
