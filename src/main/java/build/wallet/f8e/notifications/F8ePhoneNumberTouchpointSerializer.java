/*
 * Converts an F8eNotificationTouchpoint.F8ePhoneNumberTouchpoint to and from two elements, id and
 * phone_number, using the shared INSTANCE and a descriptor built once at class load. c collects
 * elements by the index the input reports, marking each one in seenMask. e writes id at index 0
 * and then phoneNumber at index 1, the same order as the names given to the descriptor.
 */
package build.wallet.f8e.notifications;

import av.e1_2;
import av.p1_2;

public final class F8ePhoneNumberTouchpointSerializer implements av.e0_2 {
    public static final F8ePhoneNumberTouchpointSerializer INSTANCE = new F8ePhoneNumberTouchpointSerializer();
    public static final e1_2 descriptor;

    static {
        // Like the email serializer, this uses a short name, Phone, not a package-qualified one.
        // INSTANCE is set before this block because static fields initialise in source order.
        e1_2 generatedDescriptor = new e1_2("Phone", INSTANCE, 2);
        generatedDescriptor.k("id", false);
        generatedDescriptor.k("phone_number", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final yu.g_2 a() {
        return descriptor;
    }

    @Override
    public final xu.b_2[] b() {
        p1_2 stringSerializer = p1_2.a;
        return new xu.b_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(zu.c_2 decoder) {
        kq.d_2.H(decoder, "decoder");
        e1_2 desc = descriptor;
        zu.a_2 input = decoder.b(desc);
        input.n();
        String phoneNumber = null;
        boolean reading = true;
        // Bit i is set once element i has been read.
        int seenMask = 0;
        String id = null;
        while (reading) {
            int index = input.l(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.q(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                phoneNumber = input.q(desc, 1);
                // Example: reading both gives seenMask 3. Input with only phone_number gives 2 and
                // leaves id null.
                seenMask |= 2;
            } else {
                // An unexpected index throws immediately, carrying the index, and input.a is then
                // never called.
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        return new F8eNotificationTouchpoint.F8ePhoneNumberTouchpoint(seenMask, id, phoneNumber);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        F8eNotificationTouchpoint.F8ePhoneNumberTouchpoint f8ePhoneNumberTouchpoint = (F8eNotificationTouchpoint.F8ePhoneNumberTouchpoint) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(f8ePhoneNumberTouchpoint, "value");
        e1_2 desc = descriptor;
        zu.b_2 output = encoder.b(desc);
        y.e_2 elementEncoder = (y.e_2) output;
        elementEncoder.J0(desc, 0, f8ePhoneNumberTouchpoint.id);
        elementEncoder.J0(desc, 1, f8ePhoneNumberTouchpoint.phoneNumber);
        output.a(desc);
    }
}
