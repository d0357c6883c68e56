// Stands in for the JSON library's adapter owner: the adapter and the options it is read with.
package app.reflect

interface AdapterHolder {
    fun adapter(): Any?
    val options: Any?
}

/** One named adapter slot. */
class AdapterEntry(val name: String, val adapter: Any?, val index: Int, val options: Any?)
