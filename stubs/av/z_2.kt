// Stands in for kotlinx.serialization's enum descriptor under a shrunk name: an enum kind with its element names.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package av

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class z_2(override val serialName: String, elementsCount: Int) : yu.g_2 {
    /** Element names, filled in order by k. */
    @JvmField
    val e: Array<String?> = arrayOfNulls(elementsCount)
    private var added = 0

    /**
     * isOptional is ignored here, so isElementOptional is always false, unlike the library's enum
     * descriptor, which keeps and reports each element's flag.
     */
    fun k(name: String, isOptional: Boolean) {
        e[added++] = name
    }

    override val kind: SerialKind get() = SerialKind.ENUM

    override val elementsCount: Int get() = e.size

    override fun getElementName(index: Int): String = e[index]!!

    override fun getElementIndex(name: String): Int = e.indexOf(name).takeIf { it >= 0 } ?: kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun getElementDescriptor(index: Int): SerialDescriptor = buildSerialDescriptor("$serialName.${e[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = false
}
