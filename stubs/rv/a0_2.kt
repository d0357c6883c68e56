// Stands in for okio's Path under its shrunk name: it holds a served okio Path.
package rv

import okio.Path

class a0_2(val path: Path) : Comparable<a0_2> {
    /** The parent folder, or null at a root. */
    fun b(): a0_2? = path.parent?.let(::a0_2)

    override fun compareTo(other: a0_2): Int = path.compareTo(other.path)

    override fun equals(other: Any?): Boolean = other is a0_2 && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = path.toString()
}
