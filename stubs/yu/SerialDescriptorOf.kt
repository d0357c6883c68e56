// Stands in for kotlinx.serialization's built descriptor under the shrunk descriptor type: it delegates to the served one.
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class)

package yu

import kotlinx.serialization.descriptors.SerialDescriptor

class SerialDescriptorOf(val descriptor: SerialDescriptor) : g_2, SerialDescriptor by descriptor
