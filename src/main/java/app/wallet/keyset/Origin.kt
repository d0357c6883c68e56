/*
 * Holds a key origin's fingerprint and derivation path, both optional strings, with value
 * equality, a hash and a text form. Two origins are equal only when a() and both strings match. A
 * null string hashes as 0 and is skipped in the text.
 */
package app.wallet.keyset

import app.compose.DisplayHelpers

/**
 * Stores info about the origin of the extended public key.
 */
class Origin(
  /**
   * Fingerprint of the root spending key.
   */
  val fingerprint: String?,

  /**
   * Derivation path of the parent extended public key.
   */
  val derivationPath: String?,
  unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Origin) return false
    if (a() != other.a()) return false
    if (fingerprint != other.fingerprint) return false
    if (derivationPath != other.derivationPath) return false
    return true
  }

  /**
   * Folds a()'s hash, then fingerprint, then derivationPath, multiplying by 37 at each step, so
   * swapping the two strings changes the hash. The result is kept in B.
   */
  override fun hashCode(): Int {
    var result = B
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + (fingerprint?.hashCode() ?: 0)
      result = result * 37 + (derivationPath?.hashCode() ?: 0)
      B = result
    }
    return result
  }

  override fun toString(): String = buildList {
    fingerprint?.let { it -> DisplayHelpers.addConcatenated(it, "fingerprint=", this) }
    derivationPath?.let { it -> DisplayHelpers.addConcatenated(it, "derivation_path=", this) }
  }.joinToString(prefix = "Origin{", separator = ", ", postfix = "}")

  companion object {
    @JvmField
    val ADAPTER: OriginAdapter = OriginAdapter(Origin::class)
  }
}
