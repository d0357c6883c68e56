// Stands in for kotlinx.serialization's sealed serializer and its descriptor builder under shrunk names: the builder adds
// a type element and one element per subclass descriptor.
package xu

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

interface g_2 {
    /** The descriptors of the subclasses, by serial name. */
    val subclassDescriptors: Map<String, kotlinx.serialization.descriptors.SerialDescriptor>
}

class f_2(val serializer: g_2, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        serializer.subclassDescriptors.forEach { (name, descriptor) -> builder.element(name, descriptor) }
    }
}
