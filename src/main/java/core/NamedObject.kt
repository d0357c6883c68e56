package core

// hashCode and toString are based off of the type name
abstract class NamedObject {
    /**
     * All instances of one subclass share this hash and string.
     */
    final override fun hashCode() = toString().hashCode()
    final override fun toString() = this::class.simpleName!!
}
