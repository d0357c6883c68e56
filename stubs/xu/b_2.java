// Stands in for kotlinx.serialization's serializer type under its shrunk name: it is the served KSerializer.
package xu;

import kotlinx.serialization.KSerializer;

public interface b_2 extends KSerializer<Object> {
    /** The served serializer under this name. */
    @SuppressWarnings("unchecked")
    static b_2 of(KSerializer<?> served) {
        KSerializer<Object> s = (KSerializer<Object>) served;
        return new b_2() {
            @Override
            public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
                return s.getDescriptor();
            }

            @Override
            public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
                s.serialize(encoder, value);
            }

            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                return s.deserialize(decoder);
            }
        };
    }
}
