package keystore

import java.security.SecureRandom

/** Makes new database keys: 32 bytes from the system's secure random source, as hex. */
class KeyStore(private val random: SecureRandom = SecureRandom()) {
  fun newKey(): String {
    val key = ByteArray(32)
    random.nextBytes(key)
    return key.joinToString("") { "%02x".format(it) }
  }
}
