// Stands in for the HTTP client's request pipeline phases.
package tp

object AuthRoutes {
    @JvmField
    val requestPhase: Any = "Transform"
}
