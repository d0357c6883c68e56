// Stands in for the protocol-buffer runtime's Message base under its shrunk name: it keeps its Wire adapter, the unknown fields and the cached hash, and encodes through the adapter.
package wn

import com.squareup.wire.ProtoAdapter

abstract class f_2(@JvmField val adapter: ProtoAdapter<out f_2>, private val unknownFields: rv.m_2) {
  /** The cached hash; 0 means not computed yet. */
  @JvmField var B: Int = 0

  /** The fields the message did not know. */
  fun a(): rv.m_2 = unknownFields

  /** The message's wire bytes. */
  @Suppress("UNCHECKED_CAST")
  fun encode(): ByteArray = (adapter as ProtoAdapter<f_2>).encode(this)
}
