// Stands in for the UI toolkit's focus requester and its nodes under shrunk names: a requester holds its requester nodes (a) and counts the focus it was granted (a()); a focus target (o_2) takes focus unless it can't.
package y1

/** A focus requester modifier node. */
interface k_2

class j_2 {
  @JvmField
  val a = l1.g_2(arrayOfNulls<Any>(16))

  var granted = 0
    private set

  fun a() {
    granted++
  }
}

class o_2(@JvmField val canFocus: Boolean) : v1.l_2() {
  @JvmField
  var focused = false
}
