// Stands in for the HTTP client's pipeline phases under a shrunk name: x0 the phase that states the request.
package kp

object a_2 {
  @JvmField val x0: Any = "State"
}
