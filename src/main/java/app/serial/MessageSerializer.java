/*
 * Stateless converter pair for ByteString: d null-checks a ByteString and returns byteString.t(),
 * while t casts its input to byte[] and passes it, with 0 and a fixed int, to l_2.d.
 */
package app.serial;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import rv.ByteString;
import rv.l_2;

public final class MessageSerializer implements a6.a_2 {
    public static final MessageSerializer Instance = new MessageSerializer();

    @Override
    public final Object d(Object obj) {
        ByteString byteString = (ByteString) obj;
        Intrinsics.checkNotNullParameter(byteString, "value");
        return byteString.t();
    }

    @Override
    public final Object t(Serializable serializable) {
        byte[] bArr = (byte[]) serializable;
        l_2 companion = ByteString.C;
        return l_2.d(bArr, 0, -1234567890);
    }
}
