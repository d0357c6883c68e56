// Stands in for the app's shrunk ByteString serializer: the bytes as Base64 text.
package eb;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.SerializationException;
import okio.ByteString;

public final class b_2 implements xu.b_2 {
    public static final b_2 d = new b_2();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("okio.ByteString", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((ByteString) value).base64());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ByteString bytes = ByteString.decodeBase64(decoder.decodeString());
        if (bytes == null) {
            throw new SerializationException("not Base64 text");
        }
        return new rv.m_2(bytes.toByteArray());
    }
}
