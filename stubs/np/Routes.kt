// Stands in for the HTTP client's request pipeline configuration under shrunk names: b_2 a route's interceptors (in order), e_2 one of them in its phase.
package np

class b_2 {
  @JvmField val b: MutableList<e_2> = ArrayList()
}

class e_2(val phase: Any?, val interceptor: Any?)
