// Stands in for kotlinx.serialization's CompositeDecoder under its shrunk names; each call goes to the served one.
package zu;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    public final CompositeDecoder composite;

    public a_2(CompositeDecoder composite) {
        this.composite = composite;
    }

    /** Whether elements come in order without indexes. */
    public boolean n() {
        return composite.decodeSequentially();
    }

    /** Index of the next element, or -1 at the end. */
    public int l(SerialDescriptor descriptor) {
        return composite.decodeElementIndex(descriptor);
    }

    public Object m(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return composite.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public String q(SerialDescriptor descriptor, int index) {
        return composite.decodeStringElement(descriptor, index);
    }

    /** Ends the structure. */
    public void a(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
