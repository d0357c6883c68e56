package values

/** A value of a declared type, held inline in its container or stored apart from it. */
abstract class TypedValue(val definition: Definition, val isInline: Boolean) {
    /** What declares a value's type. */
    interface Definition
}
