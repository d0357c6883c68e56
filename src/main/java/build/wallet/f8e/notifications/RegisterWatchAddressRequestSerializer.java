/*
 * Converts a RegisterWatchAddressRequest to and from one list element named addresses. The element
 * serializer is taken from slot 0 of RegisterWatchAddressRequest.childSerializers by b, c and e. c
 * reads indices until -1, keeping the latest list and a mask of what it saw. e writes the
 * addresses list at index 0.
 */
package build.wallet.f8e.notifications;

import av.e1_2;
import java.util.List;

public final class RegisterWatchAddressRequestSerializer implements av.e0_2 {
    public static final RegisterWatchAddressRequestSerializer INSTANCE = new RegisterWatchAddressRequestSerializer();
    public static final e1_2 descriptor;

    static {
        // INSTANCE is already set here because it is declared above this block, and the count 1
        // matches the single k call.
        e1_2 generatedDescriptor = new e1_2("build.wallet.f8e.notifications.RegisterWatchAddressRequest", INSTANCE, 1);
        generatedDescriptor.k("addresses", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final yu.g_2 a() {
        return descriptor;
    }

    @Override
    public final xu.b_2[] b() {
        return new xu.b_2[]{RegisterWatchAddressRequest.childSerializers[0]};
    }

    @Override
    public final Object c(zu.c_2 decoder) {
        kq.d_2.H(decoder, "decoder");
        e1_2 desc = descriptor;
        zu.a_2 input = decoder.b(desc);
        xu.b_2[] serializers = RegisterWatchAddressRequest.childSerializers;
        input.n();
        boolean reading = true;
        // Bit i is set once element i has been read.
        int seenMask = 0;
        List addresses = null;
        while (reading) {
            int index = input.l(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier addresses value, null at first, is handed back as the last argument,
                // and the result is cast to List.
                addresses = (List) input.m(desc, 0, serializers[0], addresses);
                seenMask |= 1;
            } else {
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        // seenMask is 1 when addresses was read and 0 when the input ended first, in which case
        // addresses is null.
        return new RegisterWatchAddressRequest(seenMask, addresses);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        RegisterWatchAddressRequest registerWatchAddressRequest = (RegisterWatchAddressRequest) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(registerWatchAddressRequest, "value");
        e1_2 desc = descriptor;
        zu.b_2 output = encoder.b(desc);
        ((y.e_2) output).I0(desc, 0, RegisterWatchAddressRequest.childSerializers[0], registerWatchAddressRequest.addresses);
        output.a(desc);
    }
}
