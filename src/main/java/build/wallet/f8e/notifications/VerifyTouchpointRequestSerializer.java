/*
 * Converts a VerifyTouchpointRequest to and from a single element named verification_code, through
 * the shared INSTANCE and a descriptor built once at class load. c reads indices until -1, takes
 * the code at index 0 and passes a mask of what it saw to the constructor. e writes
 * verificationCode at index 0.
 */
package build.wallet.f8e.notifications;

import av.e1_2;
import av.p1_2;

public final class VerifyTouchpointRequestSerializer implements av.e0_2 {
    public static final VerifyTouchpointRequestSerializer INSTANCE = new VerifyTouchpointRequestSerializer();
    public static final e1_2 descriptor;

    static {
        // Static fields initialise in source order, so INSTANCE is non-null here. The count 1
        // equals the one k call.
        e1_2 generatedDescriptor = new e1_2("build.wallet.f8e.notifications.VerifyTouchpointRequest", INSTANCE, 1);
        generatedDescriptor.k("verification_code", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final yu.g_2 a() {
        return descriptor;
    }

    @Override
    public final xu.b_2[] b() {
        return new xu.b_2[]{p1_2.a};
    }

    @Override
    public final Object c(zu.c_2 decoder) {
        kq.d_2.H(decoder, "decoder");
        e1_2 desc = descriptor;
        zu.a_2 input = decoder.b(desc);
        input.n();
        String verificationCode = null;
        boolean reading = true;
        // Bit i is set once element i has been read.
        int seenMask = 0;
        while (reading) {
            int index = input.l(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                verificationCode = input.q(desc, 0);
                seenMask |= 1;
            } else {
                // Any index other than -1 or 0 throws with that index, skipping input.a.
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        // seenMask is 1 when verification_code was read. It is 0, with a null code, when the input
        // ended first.
        return new VerifyTouchpointRequest(seenMask, verificationCode);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        VerifyTouchpointRequest verifyTouchpointRequest = (VerifyTouchpointRequest) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(verifyTouchpointRequest, "value");
        e1_2 desc = descriptor;
        zu.b_2 output = encoder.b(desc);
        ((y.e_2) output).J0(desc, 0, verifyTouchpointRequest.verificationCode);
        output.a(desc);
    }
}
