// Stands in for the crypto library's key factory and keyset handle under renamed names: new key data is fresh random key material of the template's type; a handle holds a keyset.
package crypto

import crypto.proto.KeyFormat
import crypto.proto.KeyTemplate
import crypto.proto.Keyset

object KeyFactory {
  @JvmStatic
  fun newKeyData(template: KeyTemplate): KeyFormat =
    KeyFormat(template.typeUrl, ByteArray(32).also { java.security.SecureRandom().nextBytes(it) })
}

class KeysetHandle(val keyset: Keyset) {
  companion object {
    @JvmStatic
    fun fromKeyset(keyset: Keyset): KeysetHandle = KeysetHandle(keyset)
  }
}
