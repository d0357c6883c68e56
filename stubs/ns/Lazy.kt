// Stands in for the Kotlin reflection library's lazy Java descriptors under shrunk names: a type-parameter scope, a class
// and a package fragment.
package ns

class q_2(val owner: Any?, val javaClass: hs.z_2)

class i_2(@JvmField val r0: app.camera2.c_2, val containingDeclaration: Any?, @JvmField val p0: Any?, val outerClass: bs.g_2?) {
    fun j_4(): Any? = containingDeclaration
}

class v_2(@JvmField val o: Name) {
    class Name(@JvmField val X: Any?)
}
