/*
 * Holds a full-account backup as two optional parts, a key ciphertext and a SealedData keyset. It
 * gives the backup value equality, a hash and a text form, each of which also takes in a(). A null
 * part equals only null, hashes as 0 and is left out of the text.
 */
package app.wallet.keyset

/**
 * Full-account backup format.
 */
class Backup(
  /**
   * Ciphertext of the key that encrypts [sealedActiveSpendingKeyset].
   */
    val hwEncryptionKeyCiphertext: rv.m_2?,

  /**
   * The encrypted keyset used to sign transactions from the wallet.
   */
    val sealedActiveSpendingKeyset: SealedData?,
  unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Backup) return false
    if (a() != other.a()) return false
    if (hwEncryptionKeyCiphertext != other.hwEncryptionKeyCiphertext) return false
    if (sealedActiveSpendingKeyset != other.sealedActiveSpendingKeyset) return false
    return true
  }

  /**
   * With both parts null the hash is a()'s hash times 1369, that is 37 twice. It is worked out
   * only while B reads 0, then stored in B.
   */
  override fun hashCode(): Int {
    var result = B
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + (hwEncryptionKeyCiphertext?.hashCode() ?: 0)
      result = result * 37 + (sealedActiveSpendingKeyset?.hashCode() ?: 0)
      B = result
    }
    return result
  }

  override fun toString(): String = buildList {
    hwEncryptionKeyCiphertext?.let { it -> add("hw_encryption_key_ciphertext=$it") }
    sealedActiveSpendingKeyset?.let { it -> add("sealed_active_spending_keyset=$it") }
  }.joinToString(prefix = "BackupV1{", separator = ", ", postfix = "}")

  companion object {
    @JvmField
    val ADAPTER: BackupAdapter = BackupAdapter(Backup::class)
  }
}
