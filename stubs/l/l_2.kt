// Stands in for the camera library's camera selector builder under a shrunk name: t requires a lens facing (1 the back camera), q the filters so far.
package l

class l_2(val kind: Int) {
  @JvmField val q = LinkedHashSet<Any?>()

  fun t(lensFacing: Int) {
    q.add(lensFacing)
  }
}
