// Stands in for the UI toolkit's disposable effect scope and result under shrunk names, and the referential and never-equal mutation policies (inert values).
package k1

typealias s0_2 = androidx.compose.runtime.DisposableEffectScope
typealias r0_2 = androidx.compose.runtime.DisposableEffectResult

object q3_2 {
  @JvmField val a: Any = "referentialEqualityPolicy"
}

object m2_2 {
  @JvmField val a: Any = "neverEqualPolicy"
}
