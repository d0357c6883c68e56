/*
 * Converts an AddressAndKeysetId to and from two elements, address and spending_keyset_id, through
 * the shared INSTANCE and a descriptor built once at class load. c takes elements in whatever
 * order the input reports their indices and records each one in seenMask before building the
 * object. e writes address at index 0 and then spending_keyset_id at index 1, matching the order
 * of the names given to the descriptor.
 */
package build.wallet.f8e.notifications;

import av.e1_2;
import av.p1_2;

public final class AddressAndKeysetIdSerializer implements av.e0_2 {
    public static final AddressAndKeysetIdSerializer INSTANCE = new AddressAndKeysetIdSerializer();
    public static final e1_2 descriptor;

    static {
        // INSTANCE is initialised first because static fields run in source order, so it is
        // non-null here. The count 2 equals the number of k calls below.
        e1_2 generatedDescriptor = new e1_2("build.wallet.f8e.notifications.AddressAndKeysetId", INSTANCE, 2);
        generatedDescriptor.k("address", false);
        generatedDescriptor.k("spending_keyset_id", false);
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
        String spendingKeysetId = null;
        boolean reading = true;
        // Bit i is set once element i has been read.
        int seenMask = 0;
        String address = null;
        while (reading) {
            int index = input.l(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                address = input.q(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                spendingKeysetId = input.q(desc, 1);
                // Example: reading both elements gives seenMask 1 | 2 = 3. Input that ends after
                // address alone gives 1 and leaves spendingKeysetId null, and that value is passed
                // to the constructor unchanged.
                seenMask |= 2;
            } else {
                // An index other than -1, 0 or 1 throws here, which also skips input.a below.
                throw new xu.m_2(index);
            }
        }
        input.a(desc);
        return new AddressAndKeysetId(seenMask, address, spendingKeysetId);
    }

    @Override
    public final xu.b_2[] d() {
        return rl.r_2.a;
    }

    @Override
    public final void e(zu.d_2 encoder, Object value) {
        AddressAndKeysetId addressAndKeysetId = (AddressAndKeysetId) value;
        kq.d_2.H(encoder, "encoder");
        kq.d_2.H(addressAndKeysetId, "value");
        e1_2 desc = descriptor;
        zu.b_2 output = encoder.b(desc);
        y.e_2 elementEncoder = (y.e_2) output;
        elementEncoder.J0(desc, 0, addressAndKeysetId.address);
        elementEncoder.J0(desc, 1, addressAndKeysetId.spendingKeysetId);
        output.a(desc);
    }
}
