// Stands in for the encoding library's codec base (e = prepare) and its encodeToString/decodeToByteArray entry; it is encoding.CrockfordEncoder.
package oq;

import codec.base32.Base32Codec;
import codec.base32.Base32Decoder;
import codec.base32.Base32Encoder;
import encoding.CrockfordEncoder;
import encoding.StringBuilderSink;
import java.io.ByteArrayOutputStream;

public abstract class f_2 extends CrockfordEncoder {
    public f_2(e_2 config) {
        super(config);
    }

    public abstract void e();

    @Override
    public final void prepare() {
        e();
    }

    // A codec is no feed: it is never closed and has no output to finish.
    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }

    public static String encodeToString(byte[] data, Base32Codec codec) {
        StringBuilder sb = new StringBuilder();
        Base32Encoder feed = new Base32Encoder(codec, new StringBuilderSink(sb)::append);
        for (byte b : data) {
            feed.feed.update(b);
        }
        feed.process();
        return sb.toString();
    }

    public static byte[] decodeToByteArray(CharSequence text, Base32Codec codec) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Base32Decoder feed = new Base32Decoder(codec, out::write);
        for (int i = 0; i < text.length(); i++) {
            feed.decodeChar(text.charAt(i));
        }
        feed.process();
        return out.toByteArray();
    }
}
