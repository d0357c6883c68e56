// Stands in for the Kotlin reflection library's built class descriptor under a shrunk name: what it was made with, then its scope.
package es

class n_2(
    val containingDeclaration: bs.m_2,
    val name: Any?,
    val modality: bs.b0_2,
    val kind: bs.h_2,
    val supertypes: List<*>,
    val storageManager: qt.t_2,
) {
    var scope: `as`.a_2? = null
    var constructors: Set<*> = emptySet<Any>()
    var primaryConstructor: Any? = null

    fun v0(scope: `as`.a_2, constructors: Set<*>, primaryConstructor: Any?) {
        this.scope = scope
        this.constructors = constructors
        this.primaryConstructor = primaryConstructor
    }
}
