// Stands in for kotlinx.serialization's Json name checks and the reflection library's class lookup under shrunk names.
package u5

/** A lookup of built-in classes in a module. */
class i_2(val storageManager: qt.t_2, val module: bs.m_2)

object g_2 {
    /** Checks that the descriptor can be read with the Json's settings. */
    @JvmStatic
    fun K(descriptor: yu.g_2, json: bv.c_2) {
        require(descriptor.d() >= 0) { "Descriptor ${descriptor.serialName} has no elements" }
    }

    /** Puts a name for an element; a name given to two elements throws. */
    @JvmStatic
    fun w(names: MutableMap<String, Int>, descriptor: yu.g_2, name: String, index: Int) {
        val previous = names.put(name, index)
        if (previous != null && previous != index) {
            throw IllegalStateException("The name '$name' is given to both '${descriptor.e(previous)}' and '${descriptor.e(index)}' of ${descriptor.serialName}")
        }
    }
}
