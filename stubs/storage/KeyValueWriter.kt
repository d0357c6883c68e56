// Stands in for a renamed settings store's writer: it keeps each value under its key.
package storage

class KeyValueWriter {
  @JvmField val values = LinkedHashMap<String, Any?>()

  fun putBoolean(value: Boolean, key: String) {
    values[key] = value
  }
}
