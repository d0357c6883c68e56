// Stands in for the HTTP client's request builder under a shrunk name: its headers and content type.
package mp

class e_2 {
  @JvmField val a = LinkedHashMap<String, MutableList<String>>()
  @JvmField var contentType: Any? = null
}
