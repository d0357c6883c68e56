// Stands in for the Kotlin reflection library's Java-resolver components under shrunk names: the components (q enhances
// types with annotations), the type-parameter resolver and the resolver holder.
package ms

class a_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?,
    @JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val p: Any?,
    @JvmField val q: Enhancer, @JvmField val r: Any?, @JvmField val s: Any?, @JvmField val t: Any?, @JvmField val u: Any?,
    @JvmField val v: Any?, @JvmField val w: Any?,
) {
    fun interface Enhancer {
        fun b(type: js.a0_2, annotations: cs.h_2): js.a0_2
    }
}

interface g_2

class d_2(@JvmField val a: Any?)
