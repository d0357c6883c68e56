// Stands in for kotlinx.serialization's empty descriptor-builder lambdas under a shrunk name.
package vr

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object b_2 {
    /** Adds nothing to the descriptor. */
    @JvmField
    val I0: (ClassSerialDescriptorBuilder) -> Unit = {}
}
