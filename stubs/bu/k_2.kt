// Stands in for kotlinx.serialization's object-descriptor builder under a shrunk name: an object has no elements, so it adds none.
package bu

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class k_2(val kind: Int, val serializer: av.a0_2) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {}
}
