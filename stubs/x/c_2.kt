// Stands in for okio's FileMetadata under its shrunk name.
package x

import kotlin.reflect.KClass
import rv.a0_2

class c_2(
    val b: Boolean,
    val c: Boolean,
    val d: a0_2?,
    val e: Long?,
    val f: Long?,
    val g: Long?,
    val h: Long?,
    val i: Map<KClass<*>, Any>,
)
