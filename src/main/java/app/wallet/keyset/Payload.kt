/*
 * Wraps an optional Backup so a backup package can be compared, hashed and printed. Equality and
 * the hash also cover a(), and the nested Backup's own equals, hashCode and toString are used.
 */
package app.wallet.keyset

/**
 * Payload of a backup package.
 */
class Payload(
    val backupV1: Backup?,
  unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Payload) return false
    if (a() != other.a()) return false
    if (backupV1 != other.backupV1) return false
    return true
  }

  override fun hashCode(): Int {
    var result = B
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + (backupV1?.hashCode() ?: 0)
      B = result
    }
    return result
  }

  /**
   * A null backupV1 prints as Payload{}.
   */
  override fun toString(): String = buildList {
    backupV1?.let { it -> add("backup_v1=$it") }
  }.joinToString(prefix = "Payload{", separator = ", ", postfix = "}")

  companion object {
    @JvmField
    val ADAPTER: PayloadAdapter = PayloadAdapter(Payload::class)
  }
}
