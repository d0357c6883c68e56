/*
 * Holds encrypted data as three optional rv.m_2 values, ciphertext, nonce and tag, with value
 * equality, a hash and a text form that also cover a(). Backup nests one of these for its sealed
 * keyset.
 */
package app.wallet.keyset

/**
 * Encrypted data with its nonce and tag.
 */
class SealedData(
    val ciphertext: rv.m_2?,

    val nonce: rv.m_2?,

    val tag: rv.m_2?,
  unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SealedData) return false
    if (a() != other.a()) return false
    if (ciphertext != other.ciphertext) return false
    if (nonce != other.nonce) return false
    if (tag != other.tag) return false
    return true
  }

  override fun hashCode(): Int {
    var result = B
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + (ciphertext?.hashCode() ?: 0)
      result = result * 37 + (nonce?.hashCode() ?: 0)
      result = result * 37 + (tag?.hashCode() ?: 0)
      B = result
    }
    return result
  }

  /**
   * Fields print in the order ciphertext, nonce, tag, and null ones are skipped, so a value with
   * only a tag prints as SealedData{tag=...}.
   */
  override fun toString(): String = buildList {
    ciphertext?.let { it -> add("ciphertext=$it") }
    nonce?.let { it -> add("nonce=$it") }
    tag?.let { it -> add("tag=$it") }
  }.joinToString(prefix = "SealedData{", separator = ", ", postfix = "}")

  companion object {
    @JvmField
    val ADAPTER: SealedDataAdapter = SealedDataAdapter(SealedData::class)
  }
}
