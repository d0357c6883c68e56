/*
 * Converts a GetTouchpointsResponse to and from one list element named touchpoints. The element
 * serializer comes from slot 0 of GetTouchpointsResponse.childSerializers in b, c and e alike. c
 * reads indices until -1 and builds the response with a mask of what it saw. e writes the
 * touchpoints list at index 0 through that same element serializer.
 */
package build.wallet.f8e.notifications;

import av.e1_2;
import java.util.List;

public final class GetTouchpointsResponseSerializer implements av.e0_2 {
    public static final GetTouchpointsResponseSerializer INSTANCE = new GetTouchpointsResponseSerializer();
    public static final e1_2 descriptor;

    static {
        e1_2 generatedDescriptor = new e1_2("build.wallet.f8e.notifications.GetTouchpointsResponse", INSTANCE, 1);
        generatedDescriptor.k("touchpoints", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final yu.g_2 a() {
        return descriptor;
    }

    @Override
    public final xu.b_2[] b() {
        // Because b, c and e all read the same array slot, changing childSerializers[0] changes
        // reading and writing together.
        return new xu.b_2[]{GetTouchpointsResponse.childSerializers[0]};
    }

    @Override
    public final Object c(zu.c_2 decoder) {
        kq.d_2.H(decoder, "decoder");
        e1_2 desc = descriptor;
        zu.a_2 input = decoder.b(desc);
        xu.b_2[] serializers = GetTouchpointsResponse.childSerializers;
        input.n();
        boolean reading = true;
        // Bit i is set once element i has been read.
        int seenMask = 0;
        List touchpoints = null;
        while (reading) {
            int index = input.l(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current touchpoints value is passed back in as the last argument, null on
                // the first read. The result is cast to List, so a non-list result throws
                // ClassCastException.
                touchpoints = (List) input.m(desc, 0, serializers[0], touchpoints);
                seenMask |= 1;
            } else {
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        // seenMask is 1 if touchpoints was read, or 0 with a null list if the input ended first.
        return new GetTouchpointsResponse(seenMask, touchpoints);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        GetTouchpointsResponse getTouchpointsResponse = (GetTouchpointsResponse) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(getTouchpointsResponse, "value");
        e1_2 desc = descriptor;
        zu.b_2 output = encoder.b(desc);
        ((y.e_2) output).I0(desc, 0, GetTouchpointsResponse.childSerializers[0], getTouchpointsResponse.touchpoints);
        output.a(desc);
    }
}
