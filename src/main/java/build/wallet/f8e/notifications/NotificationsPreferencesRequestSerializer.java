/*
 * Converts a NotificationsPreferencesRequest to and from three list elements: account_security,
 * money_movement and product_marketing. Each element's serializer is the matching slot 0, 1 or 2
 * of NotificationsPreferencesRequest.childSerializers. c fills the three lists in whatever order
 * the input reports indices and sets one bit per element in seenMask. e writes all three lists in
 * index order.
 */
package build.wallet.f8e.notifications;

import av.e1_2;
import java.util.List;

public final class NotificationsPreferencesRequestSerializer implements av.e0_2 {
    public static final NotificationsPreferencesRequestSerializer INSTANCE = new NotificationsPreferencesRequestSerializer();
    public static final e1_2 descriptor;

    static {
        // The count 3 equals the number of k calls, and the k order fixes the indices:
        // account_security is 0, money_movement is 1 and product_marketing is 2.
        e1_2 generatedDescriptor = new e1_2("build.wallet.f8e.notifications.NotificationsPreferencesRequest", INSTANCE, 3);
        generatedDescriptor.k("account_security", false);
        generatedDescriptor.k("money_movement", false);
        generatedDescriptor.k("product_marketing", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final yu.g_2 a() {
        return descriptor;
    }

    @Override
    public final xu.b_2[] b() {
        xu.b_2[] serializers = NotificationsPreferencesRequest.childSerializers;
        // The slot order must line up with those indices; swapping two slots here without swapping
        // them in c and e would pair a name with another list's serializer.
        return new xu.b_2[]{serializers[0], serializers[1], serializers[2]};
    }

    @Override
    public final Object c(zu.c_2 decoder) {
        kq.d_2.H(decoder, "decoder");
        e1_2 desc = descriptor;
        zu.a_2 input = decoder.b(desc);
        xu.b_2[] serializers = NotificationsPreferencesRequest.childSerializers;
        input.n();
        boolean reading = true;
        // Bit i is set once element i has been read.
        int seenMask = 0;
        List accountSecurity = null;
        List moneyMovement = null;
        List productMarketing = null;
        while (reading) {
            int index = input.l(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Each call passes the list read so far, null at first, back in as its last
                // argument and casts the result to List.
                accountSecurity = (List) input.m(desc, 0, serializers[0], accountSecurity);
                seenMask |= 1;
            } else if (index == 1) {
                moneyMovement = (List) input.m(desc, 1, serializers[1], moneyMovement);
                seenMask |= 2;
            } else if (index == 2) {
                productMarketing = (List) input.m(desc, 2, serializers[2], productMarketing);
                // Example: reading all three sets seenMask to 1 | 2 | 4 = 7. Input carrying only
                // money_movement gives 2 and leaves the other two lists null.
                seenMask |= 4;
            } else {
                // Any index above 2 throws, so input.a below runs only after a normal -1.
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        return new NotificationsPreferencesRequest(seenMask, accountSecurity, moneyMovement, productMarketing);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        NotificationsPreferencesRequest notificationsPreferencesRequest = (NotificationsPreferencesRequest) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(notificationsPreferencesRequest, "value");
        e1_2 desc = descriptor;
        zu.b_2 output = encoder.b(desc);
        xu.b_2[] serializers = NotificationsPreferencesRequest.childSerializers;
        y.e_2 elementEncoder = (y.e_2) output;
        // Writes use the same childSerializers slots as c, in index order 0, 1, 2.
        elementEncoder.I0(desc, 0, serializers[0], notificationsPreferencesRequest.accountSecurity);
        elementEncoder.I0(desc, 1, serializers[1], notificationsPreferencesRequest.moneyMovement);
        elementEncoder.I0(desc, 2, serializers[2], notificationsPreferencesRequest.productMarketing);
        output.a(desc);
    }
}
