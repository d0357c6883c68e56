// Stands in for the Kotlin reflection library's descriptors under shrunk names: callables, constructors, annotated
// declarations, modules, classes, and the modality and class-kind values.
package bs

interface x_2

/** A constructor: whether it is primary, and its container. */
interface l_2 : x_2 {
    fun x(): Boolean

    fun j(): Any?
}

interface i_2 {
    val annotations: cs.h_2
}

/** A module: its built-in types. */
interface m_2 {
    fun h(): `as`.i_2
}

/** A class: its default type. */
interface g_2 {
    fun g(): rt.d0_2
}

enum class b0_2 { FINAL, SEALED, OPEN, ABSTRACT }

enum class h_2 { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }
