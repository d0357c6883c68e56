/*
 * Serializes build.wallet.crypto.PublicKey as its single string value. Decoding reads one string
 * and wraps it in a new PublicKey; encoding writes the key's value string.
 */
package crypto;

import av.e0_2;
import av.h0_2;
import av.p1_2;

import build.wallet.crypto.PublicKey;

import rl.r_2;

public final class PublicKeySerializer implements e0_2 {
    public static final PublicKeySerializer instance;
    public static final h0_2 descriptor;

    static {
        // The instance is created first because the descriptor constructor below receives it.
        PublicKeySerializer publicKeySerializer = new PublicKeySerializer();
        instance = publicKeySerializer;
        h0_2 serialDescriptor = new h0_2("build.wallet.crypto.PublicKey", publicKeySerializer);
        serialDescriptor.k("value", false);
        descriptor = serialDescriptor;
    }

    @Override // av.e0_2
    public final yu.g_2 a() {
        return descriptor;
    }

    @Override // av.e0_2
    public final xu.b_2[] b() {
        return new xu.b_2[]{p1_2.a};
    }

    @Override // av.e0_2
    public final Object c(zu.c_2 decoder) {
        kq.d_2.H(decoder, "decoder");
        // The string comes from the object that decoder.F returns for this descriptor, and is then
        // wrapped in a new PublicKey.
        String value = decoder.F(descriptor).D();
        kq.d_2.H(value, "value");
        return new PublicKey(value);
    }

    @Override // av.e0_2
    public final xu.b_2[] d() {
        return r_2.a;
    }

    @Override // av.e0_2
    public final void e(zu.d_2 encoder, Object obj) {
        String str = ((PublicKey) obj).value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(str, "value");
        zu.d_2 inlineEncoder = encoder.k(descriptor);
        // When encoder.k returns null, nothing is written for this key.
        if (inlineEncoder != null) {
            inlineEncoder.r(str);
        }
    }
}
