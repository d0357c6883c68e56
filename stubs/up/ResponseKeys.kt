// Stands in for the HTTP client's response pipeline phases.
package up

object ResponseKeys {
    @JvmField
    val responsePhase: Any = "Transform"
}
