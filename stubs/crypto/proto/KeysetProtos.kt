// Stands in for the crypto library's keyset protos under renamed names: key data (KeyFormat), a key template, a keyset and its builder, a keyset key and its builder, and the output prefix types.
package crypto.proto

import com.google.crypto.tink.shaded.protobuf.y_2

enum class OutputPrefixType { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }

class KeyFormat(val typeUrl: String, val value: ByteArray)

class KeyTemplate(val typeUrl: String, private val prefix: OutputPrefixType) {
  fun getOutputPrefixType(): OutputPrefixType = prefix
}

class KeysetKey {
  var keyData: KeyFormat? = null
    private set
  private var id = 0
  var enabled = false
    private set
  var prefix: OutputPrefixType? = null
    private set

  fun getKeyId(): Int = id

  companion object {
    @JvmStatic
    fun newBuilder(): y_2 = y_2(KeysetKey())

    @JvmStatic
    fun setKeyData(key: KeysetKey, data: KeyFormat) {
      key.keyData = data
    }

    @JvmStatic
    fun setKeyId(key: KeysetKey, id: Int) {
      key.id = id
    }

    @JvmStatic
    fun enable(key: KeysetKey) {
      key.enabled = true
    }

    @JvmStatic
    fun setOutputPrefixType(key: KeysetKey, prefix: OutputPrefixType) {
      key.prefix = prefix
    }
  }
}

class Keyset {
  private val keys = ArrayList<KeysetKey>()

  fun getKeyList(): List<KeysetKey> = keys

  companion object {
    @JvmStatic
    fun addKey(keyset: Keyset, key: KeysetKey) {
      keyset.keys.add(key)
    }
  }
}

class KeysetBuilder(keyset: Keyset) : y_2(keyset)
