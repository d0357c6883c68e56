// Stands in for a renamed Kotlin standard-library helper bag (collections, results).
package y;

import java.util.HashMap;

public final class e_2 implements zu.b_2 {
    private e_2() {
    }

    /** The context's job under its shrunk name. */
    public static ju.d1_2 d1(kotlin.coroutines.CoroutineContext context) {
        return new ju.JobRef(kotlinx.coroutines.JobKt.getJob(context));
    }

    /** Throws the cancellation when the context's job is no longer active. */
    public static void K0(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** Sets the request's content type. */
    public static void Q(mp.e_2 builder, Object contentType) {
        builder.contentType = contentType;
    }

    /** A satoshi count as an amount. */
    public static app.amount.Amount T1(long sats) {
        return new app.amount.Amount(sats);
    }

    /** Also the shrunk CompositeEncoder: each call goes to the served one. */
    private kotlinx.serialization.encoding.CompositeEncoder composite;

    public e_2(kotlinx.serialization.encoding.CompositeEncoder composite) {
        this.composite = composite;
    }

    /** Writes one element through its serializer. */
    public void I0(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** Writes one string element. */
    public void J0(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    /** Writes one int element. */
    public void G0(int index, int value, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    /** Throws the error a failed Kotlin Result holds; does nothing for a success value. */
    public static void N1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    @Override
    public void a(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }

    /** A new empty hash map. */
    public static HashMap V0() {
        return new HashMap();
    }

    /** The failure value of a Kotlin Result that holds the error. */
    public static Object t0(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    /** An iterator over the array's elements. */
    public static java.util.Iterator<Object> v1(Object[] array) {
        return java.util.Arrays.asList(array).iterator();
    }
}
