// Stands in for the data-store library's protobuf internals under shrunk names: the UTF-8 charset holder (a0_2), bytes (h_2), a message (b_2) and a message schema that writes a message's fields to a writer (e1_2).
package androidx.datastore.preferences.protobuf

object a0_2 {
  @JvmField
  val a: java.nio.charset.Charset = Charsets.UTF_8
}

class h_2(@JvmField val bytes: ByteArray)

open class b_2

fun interface e1_2 {
  fun i(message: Any?, writer: Any?)
}
