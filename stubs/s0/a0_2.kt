// Stands in for a merged UI toolkit lambda under a shrunk name: kind 3 is the lazy layout's measure policy, which measures through the given policy (measuring is inert here).
package s0

class a0_2(val factory: x0.r_2, val kind: Int, val measurePolicy: Function2<Any?, Any?, Any?>?) : Function2<Any?, Any?, Any?> {
  override fun invoke(scope: Any?, constraints: Any?): Any? = measurePolicy?.invoke(scope, constraints)
}
