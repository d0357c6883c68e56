// Stands in for the UI toolkit's snapshot mutable state under a shrunk name: its value and its mutation policy (c).
package t1

class r_2(val value: Any?, private val policy: Any?) {
  fun c(): Any? = policy
}
