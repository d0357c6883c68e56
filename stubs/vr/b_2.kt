// Stands in for kotlinx.serialization's empty descriptor-builder lambdas and the reflection library's text lambdas under a shrunk name.
package vr

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object b_2 {
    /** Adds nothing to the descriptor. */
    @JvmField
    val I0: (ClassSerialDescriptorBuilder) -> Unit = {}

    /** Writes an element as its text. */
    @JvmField
    val Z: (Any?) -> CharSequence = { it.toString() }

    /** Writes a map entry as key=value. */
    @JvmField
    val s0: (Any?) -> CharSequence = { (it as Map.Entry<*, *>).let { entry -> "${entry.key}=${entry.value}" } }
}
