/*
 * Converts a RegisterWatchAddressResponse that has no elements. The descriptor is built with a
 * count of 0 and no names, and b returns an empty array. c only waits for the -1 end marker, and e
 * opens and closes the output with nothing between.
 */
package build.wallet.f8e.notifications;

import av.e1_2;

public final class RegisterWatchAddressResponseSerializer implements av.e0_2 {
    public static final RegisterWatchAddressResponseSerializer INSTANCE = new RegisterWatchAddressResponseSerializer();
    public static final e1_2 descriptor;

    static {
        e1_2 generatedDescriptor = new e1_2("build.wallet.f8e.notifications.RegisterWatchAddressResponse", INSTANCE, 0);
        descriptor = generatedDescriptor;
    }

    @Override
    public final yu.g_2 a() {
        return descriptor;
    }

    @Override
    public final xu.b_2[] b() {
        return new xu.b_2[0];
    }

    @Override
    public final Object c(zu.c_2 decoder) {
        kq.d_2.H(decoder, "decoder");
        e1_2 desc = descriptor;
        zu.a_2 input = decoder.b(desc);
        input.n();
        // i acts as the loop flag: 1 keeps reading and 0 stops.
        int i = 1;
        // The type has no elements, so any index other than the end marker is unknown.
        while (i != 0) {
            int index = input.l(desc);
            if (index == -1) {
                i = 0;
            } else {
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        // The argument is the literal 0 because no element exists that could set a bit.
        return new RegisterWatchAddressResponse(0);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        RegisterWatchAddressResponse registerWatchAddressResponse = (RegisterWatchAddressResponse) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(registerWatchAddressResponse, "value");
        e1_2 desc = descriptor;
        // The value is cast and passed to H but never read for fields, since there are none to
        // write.
        encoder.b(desc).a(desc);
    }
}
