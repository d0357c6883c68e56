// Stands in for kotlinx.serialization's generated-serializer type under its shrunk names: it is the served
// GeneratedSerializer, each served member answering through its short-named one.
package av;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface e0_2 extends GeneratedSerializer<Object>, xu.b_2 {
    /** The descriptor. */
    yu.g_2 a();

    /** Serializers of the elements. */
    xu.b_2[] b();

    /** Reads a value. */
    Object c(zu.c_2 decoder);

    /** Serializers of the type parameters. */
    xu.b_2[] d();

    /** Writes a value. */
    void e(zu.d_2 encoder, Object value);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return d();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new zu.c_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        e(new zu.d_2(encoder), value);
    }
}
