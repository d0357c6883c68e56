// Stands in for kotlinx.serialization's descriptor kinds under shrunk names: they are the served kinds.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package yu

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

object c_2 {
    @JvmField
    val b: SerialKind = PolymorphicKind.SEALED
}

object l_2 {
    @JvmField
    val a: SerialKind = SerialKind.ENUM
}
