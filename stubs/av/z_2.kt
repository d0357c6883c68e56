// Stands in for kotlinx.serialization's enum descriptor under a shrunk name: its element names.
package av

class z_2(val serialName: String, elementsCount: Int) {
    /** Element names, filled in order by k. */
    @JvmField
    val e: Array<String?> = arrayOfNulls(elementsCount)
    private var added = 0

    fun k(name: String, isOptional: Boolean) {
        e[added++] = name
    }
}
