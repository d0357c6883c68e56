/*
 * Stateless converter between Instant and a long: d null-checks an Instant and returns its epoch
 * milliseconds, while t reads longValue from any Number and hands it to uu.f_2.a.
 */
package app.serial;

import java.io.Serializable;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class InstantSerializer implements a6.a_2 {
    public static final InstantSerializer Instance = new InstantSerializer();

    @Override
    public final Object t(Serializable serializable) {
        return uu.f_2.a(((Number) serializable).longValue());
    }

    @Override
    public final Object d(Object obj) {
        Instant instant = (Instant) obj;
        Intrinsics.checkNotNullParameter(instant, "value");
        // Stores the epoch milliseconds, boxed.
        return Long.valueOf(instant.toEpochMilliseconds());
    }
}
