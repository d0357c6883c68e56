// Stands in for kotlinx.serialization's CompositeEncoder under its shrunk name.
package zu;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface b_2 {
    /** Ends the structure. */
    void a(SerialDescriptor descriptor);
}
