/*
 * Converts an AddTouchpointResponse to and from a single element named touchpoint_id, using one
 * shared INSTANCE and a descriptor built once when the class loads. c asks the input for element
 * indices until it gets -1 and then builds the response from what it read. e writes touchpointId
 * at index 0. Both rely on index 0 standing for touchpoint_id, the only name given to the
 * descriptor.
 */
package build.wallet.f8e.notifications;

import av.e1_2;
import av.p1_2;

public final class AddTouchpointResponseSerializer implements av.e0_2 {
    public static final AddTouchpointResponseSerializer INSTANCE = new AddTouchpointResponseSerializer();
    public static final e1_2 descriptor;

    static {
        // Static fields initialise in source order, so INSTANCE is already set when it is passed
        // here; moving this block above INSTANCE would pass null. The count 1 equals the number of
        // k calls that follow.
        e1_2 generatedDescriptor = new e1_2("build.wallet.f8e.notifications.AddTouchpointResponse", INSTANCE, 1);
        generatedDescriptor.k("touchpoint_id", false);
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
        String touchpointId = null;
        boolean reading = true;
        // Bit i is set once element i has been read.
        int seenMask = 0;
        while (reading) {
            int index = input.l(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                touchpointId = input.q(desc, 0);
                seenMask |= 1;
            } else {
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        // seenMask is 1 if touchpoint_id was read, and 0 if the input ended first, in which case
        // touchpointId is still null.
        return new AddTouchpointResponse(seenMask, touchpointId);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        AddTouchpointResponse addTouchpointResponse = (AddTouchpointResponse) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(addTouchpointResponse, "value");
        e1_2 desc = descriptor;
        zu.b_2 output = encoder.b(desc);
        ((y.e_2) output).J0(desc, 0, addTouchpointResponse.touchpointId);
        output.a(desc);
    }
}
