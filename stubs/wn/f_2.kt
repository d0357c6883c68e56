// Stands in for the protocol-buffer runtime's Message base under its shrunk name: it keeps the adapter, the unknown fields and the cached hash.
package wn

abstract class f_2(@JvmField val adapter: Any, private val unknownFields: rv.m_2) {
  /** The cached hash; 0 means not computed yet. */
  @JvmField var B: Int = 0

  /** The fields the message did not know. */
  fun a(): rv.m_2 = unknownFields
}
