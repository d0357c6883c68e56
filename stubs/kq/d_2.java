// Stands in for a renamed Kotlin standard-library collection helper bag.
package kq;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class d_2 {
    private d_2() {
    }

    /** A new CompletableDeferred under its shrunk name. */
    public static ju.r_2 b() {
        return new ju.r_2();
    }

    /** Runs block in a scope with context and waits for it (the frame clock stand-in runs frames in place, so nothing suspends between them). */
    public static Object Q2(Object caller, kotlin.coroutines.CoroutineContext context, Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, (scope, continuation) -> ((kotlin.jvm.functions.Function2) block).invoke(ju.b0_2.of(scope), continuation));
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException("interrupted");
        }
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    /** A raw duration (nanoseconds) of count units. */
    public static long E2(int count, cu.c_2 unit) {
        return count * unit.nanos;
    }

    public static void H(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws NullPointerException when value is null. */
    public static void E(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Throws the error for a lateinit property read before it was set. */
    public static void A2(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Null-safe equality. */
    public static boolean v(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A read-only set of the elements, in the order given. */
    public static Set q2(Object... elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    /** Runs body as a transaction on the transacter, joining an enclosing one. */
    public static void K2(app.cash.sqldelight.Transacter transacter, kotlin.jvm.functions.Function1 body) {
        transacter.transaction(false, body);
    }

    /** The type of classifier with these arguments and nullability (annotations are not kept). */
    public static kotlin.reflect.KType i0(kotlin.reflect.KClassifier classifier, java.util.List arguments, boolean nullable, java.util.List annotations) {
        return new kotlin.jvm.internal.TypeReference(classifier, arguments, nullable);
    }
}
