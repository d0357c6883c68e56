// Stands in for kotlinx.serialization's descriptor type under its shrunk name: it is the served SerialDescriptor.
package yu;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface g_2 extends SerialDescriptor {
}
