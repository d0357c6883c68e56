// Stands in for a renamed Kotlin standard-library collection helper bag, and the coroutine library's launch (U0).
package dk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** A fixed-size list of the elements, in order. */
    public static <T> List<T> s0(T[] elements) {
        return Arrays.asList(elements);
    }

    /** Throws IllegalArgumentException when the condition fails. */
    public static void u(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** A read-only list of the one element. */
    public static List r0(Object element) {
        return Collections.singletonList(element);
    }

    /** Runs a coroutine body in the scope and context, at once unless lazy; its result is kept in the body (A). */
    public static kp.i_2 U0(ju.x0_2 scope, dr.h_2 context, boolean lazy, kp.i_2 body) {
        if (!lazy) {
            body.A = body.getBlock().invoke();
        }
        return body;
    }

    /** The two contexts as one. */
    public static dr.c_2 B0(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return new dr.c_2(first, second);
    }

    /** The value rounded to the nearest int; NaN can't be rounded. */
    public static int K0(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The list's last index (-1 when empty). */
    public static int c0(List<?> list) {
        return list.size() - 1;
    }
}
