/*
 * Converts an F8eNotificationTouchpoint.F8eEmailTouchpoint to and from two elements, id and
 * email_address, through the shared INSTANCE and a descriptor built once at class load. c reads
 * indices until -1 and builds the touchpoint with a mask of the elements it saw. e writes id at
 * index 0 and then emailAddress at index 1.
 */
package build.wallet.f8e.notifications;

import av.e1_2;
import av.p1_2;

public final class F8eEmailTouchpointSerializer implements av.e0_2 {
    public static final F8eEmailTouchpointSerializer INSTANCE = new F8eEmailTouchpointSerializer();
    public static final e1_2 descriptor;

    static {
        // The descriptor name is the short string Email rather than a package-qualified name like
        // the other serializers here. INSTANCE is already set because it is declared above, and
        // the count 2 equals the number of k calls.
        e1_2 generatedDescriptor = new e1_2("Email", INSTANCE, 2);
        generatedDescriptor.k("id", false);
        generatedDescriptor.k("email_address", false);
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
        String emailAddress = null;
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
                emailAddress = input.q(desc, 1);
                // Example: reading both elements gives seenMask 3. Input that ends after id alone
                // gives 1 and leaves emailAddress null.
                seenMask |= 2;
            } else {
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        return new F8eNotificationTouchpoint.F8eEmailTouchpoint(seenMask, id, emailAddress);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        // The cast runs before anything is written, so a value of another type throws
        // ClassCastException with no output begun.
        F8eNotificationTouchpoint.F8eEmailTouchpoint f8eEmailTouchpoint = (F8eNotificationTouchpoint.F8eEmailTouchpoint) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(f8eEmailTouchpoint, "value");
        e1_2 desc = descriptor;
        zu.b_2 output = encoder.b(desc);
        y.e_2 elementEncoder = (y.e_2) output;
        elementEncoder.J0(desc, 0, f8eEmailTouchpoint.id);
        elementEncoder.J0(desc, 1, f8eEmailTouchpoint.emailAddress);
        output.a(desc);
    }
}
