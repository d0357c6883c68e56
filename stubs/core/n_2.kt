// Stands in for kotlinx.serialization's structure kinds under a shrunk name.
package core

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object n_2 {
    @JvmField
    val d: SerialKind = StructureKind.OBJECT
}
