// Stands in for kotlinx.serialization's Decoder under its shrunk names; each call goes to the served decoder.
package zu;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class c_2 {
    public final Decoder decoder;

    public c_2(Decoder decoder) {
        this.decoder = decoder;
    }

    /** Decoder for the value inside an inline class. */
    public c_2 F(SerialDescriptor descriptor) {
        return new c_2(decoder.decodeInline(descriptor));
    }

    public String D() {
        return decoder.decodeString();
    }

    /** Starts reading a structure. */
    public a_2 b(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
