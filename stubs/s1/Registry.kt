// Stands in for the UI toolkit's saveable state registry under shrunk names: j_2 the registry (what it can save, and providers registered under keys), d_2 the value provider of a remembered state (it gives the state's current value), and the registry entry that unregisters.
package s1

class j_2 {
  val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

  /** Bundle-storable values: null, primitives, strings and lists of them. */
  fun b(value: Any): Boolean = value is String || value is Number || value is Boolean || value is Char || (value is List<*> && value.all { it == null || b(it) })

  fun f(key: String, provider: () -> Any?): Entry {
    providers.getOrPut(key) { ArrayList() }.add(provider)
    return Entry { providers[key]?.remove(provider) }
  }

  class Entry(val unregister: () -> Any?)
}

class d_2(private val saver: k1.n3_2, private val state: k1.n3_2, private val registry: j_2) : () -> Any? {
  override fun invoke(): Any? = state.value
}
