/*
 * Serializes build.wallet.crypto.SymmetricKeyImpl as a structure with one element, raw, which is
 * read and written with eb.b_2.d. Decoding loops over element indexes until -1. It then passes a
 * bitmask of the elements seen, together with raw, to the SymmetricKeyImpl constructor.
 */
package crypto;

import av.e0_2;
import av.e1_2;

import build.wallet.crypto.SymmetricKeyImpl;

import rl.r_2;

public final class SymmetricKeyImplSerializer implements e0_2 {
    public static final e1_2 descriptor;
    public static final SymmetricKeyImplSerializer instance;

    static {
        // The instance must exist before the descriptor, whose constructor receives it along with
        // the element count of 1.
        SymmetricKeyImplSerializer symmetricKeyImplSerializer = new SymmetricKeyImplSerializer();
        instance = symmetricKeyImplSerializer;
        e1_2 serialDescriptor = new e1_2("build.wallet.crypto.SymmetricKeyImpl", symmetricKeyImplSerializer, 1);
        serialDescriptor.k("raw", false);
        descriptor = serialDescriptor;
    }

    @Override // av.e0_2
    public final yu.g_2 a() {
        return descriptor;
    }

    @Override // av.e0_2
    public final xu.b_2[] b() {
        return new xu.b_2[]{eb.b_2.d};
    }

    @Override // av.e0_2
    public final Object c(zu.c_2 decoder) {
        kq.d_2.H(decoder, "decoder");
        e1_2 desc = descriptor;
        zu.a_2 input = decoder.b(desc);
        input.n();
        int more = 1;
        int seen = 0;
        rv.m_2 raw = null;
        while (more != 0) {
            int index = input.l(desc);
            if (index != -1) {
                if (index == 0) {
                    // If raw appears twice, the value read first is passed back into input.m on
                    // the second read, and the second read's result is kept.
                    raw = (rv.m_2) input.m(desc, 0, eb.b_2.d, raw);
                    // Bit 0 records that raw was present. Input with raw gives seen = 1; input
                    // without it gives seen = 0 and leaves raw null.
                    seen |= 1;
                } else {
                    // Any index other than 0 or -1 throws, so an unknown element stops decoding.
                    throw new xu.m_2(index);
                }
            } else {
                more = 0;
            }
        }
        input.a(desc);
        return new SymmetricKeyImpl(seen, raw);
    }

    @Override // av.e0_2
    public final xu.b_2[] d() {
        return r_2.a;
    }

    @Override // av.e0_2
    public final void e(zu.d_2 encoder, Object obj) {
        SymmetricKeyImpl symmetricKeyImpl = (SymmetricKeyImpl) obj;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(symmetricKeyImpl, "value");
        e1_2 serialDescriptor = descriptor;
        zu.b_2 output = encoder.b(serialDescriptor);
        ((y.e_2) output).I0(serialDescriptor, 0, eb.b_2.d, symmetricKeyImpl.raw);
        output.a(serialDescriptor);
    }
}
