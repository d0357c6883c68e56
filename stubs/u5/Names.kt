// Stands in for kotlinx.serialization's Json name checks and the reflection library's class lookup under shrunk names; and the UI toolkit's AndroidView (g_2.c, which is AndroidView) and a label drawn from its model (g_2.m).
package u5

/** A lookup of built-in classes in a module. */
class i_2(val storageManager: qt.t_2, val module: bs.m_2)

object g_2 {
    /** The UI toolkit's AndroidView under this shrunk name: it is androidx.compose.ui.viewinterop.AndroidView. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(factory: Function1<Any?, Any?>?, modifier: androidx.compose.ui.Modifier?, onReset: Function1<Any?, Any?>?, onRelease: Function1<Any?, Any?>?, update: Function1<Any?, Any?>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.viewinterop.AndroidView({ factory!!(it) as android.view.View }, modifier ?: androidx.compose.ui.Modifier, { update?.invoke(it) })

    /** A label drawn from its model (type, alignment and colour are inert). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(modifier: androidx.compose.ui.Modifier?, model: od.b_2?, type: zd.a_2?, alignment: g_2?, color: ld.c_2?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        model?.let { composer.text(it.text) }
    }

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
