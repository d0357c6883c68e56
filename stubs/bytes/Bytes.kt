// Stands in for the Kotlin standard library's collection-to-byte-array helper under a renamed name.
package bytes

/** The bytes of a list of UByte or Number elements, in order. */
fun toByteArray(list: List<*>): ByteArray = ByteArray(list.size) {
  when (val element = list[it]) {
    is UByte -> element.toByte()
    else -> (element as Number).toByte()
  }
}
