// Stands in for kotlinx.serialization's Encoder under its shrunk names; each call goes to the served encoder.
package zu;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder encoder;

    public d_2(Encoder encoder) {
        this.encoder = encoder;
    }

    /** Encoder for the value inside an inline class. */
    public d_2 k(SerialDescriptor descriptor) {
        return new d_2(encoder.encodeInline(descriptor));
    }

    public void r(String value) {
        encoder.encodeString(value);
    }

    /** Starts writing a structure. */
    public b_2 b(SerialDescriptor descriptor) {
        return new y.e_2(encoder.beginStructure(descriptor));
    }
}
