// Stands in for okio's buffer() entry under a shrunk name: L buffers a source; and for kotlinx.serialization's descriptor builder (N).
package l5;

public final class v_2 {
    private v_2() {
    }

    /** The source, buffered. */
    public static rv.d0_2 L(okio.Source source) {
        return new rv.d0_2(source);
    }

    /** A descriptor built by the served kotlinx.serialization from a name, kind, type parameters and builder. */
    public static yu.g_2 N(String serialName, kotlinx.serialization.descriptors.SerialKind kind, yu.g_2[] typeParameters,
            kotlin.jvm.functions.Function1<kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, kotlin.Unit> builder) {
        return new yu.SerialDescriptorOf(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(
                serialName, kind, typeParameters, builder));
    }

    /** The UI toolkit's DisposableEffect under this shrunk name: the effect runs once for its key, and its result is disposed when the composer goes away. */
    public static void d(Object key, kotlin.jvm.functions.Function0<? extends androidx.compose.runtime.DisposableEffectResult> effect, Object composer) {
        androidx.compose.runtime.EffectsKt.disposableEffect(key, effect, (androidx.compose.runtime.Composer) composer);
    }
}
