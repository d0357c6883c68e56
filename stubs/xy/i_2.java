// Stands in for a renamed library helper bag, also the image loader's source-metadata base: s2 quotes a string field for a message's text form.
package xy;

public class i_2 {

    /** The frame clock stand-in: waits one frame (16 ms) in place, then gives onFrame the frame time; returns its result. */
    public static <R> R S2(kotlin.jvm.functions.Function1<Long, R> onFrame) {
        try {
            Thread.sleep(16);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return onFrame.invoke(System.nanoTime());
    }
    protected i_2() {
    }

    /** A tween of durationMillis after delayMillis; a null easing is the default one. */
    public static androidx.compose.animation.TweenSpec J2(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return new androidx.compose.animation.TweenSpec(durationMillis, delayMillis, easing);
    }

    /** The value in double quotes, with backslashes and quotes escaped. */
    public static String s2(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** A lazy value in the mode given. */
    public static <T> kotlin.Lazy<T> G1(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** The built-in class of a name, as the module's built-ins find it. */
    public static bs.g_2 R0(bs.m_2 module, Object name, u5.i_2 lookup) {
        return module.h().j(name);
    }

    /** op on file; a SecurityException is logged for the maintainer and gives fallback. */
    public static Object r2(java.io.File file, Object fallback, logging.TelemetryContext logger, kotlin.jvm.functions.Function1<java.io.File, ?> op) {
        try {
            return op.invoke(file);
        } catch (SecurityException e) {
            helpers.InternalLog.logForTarget(logger, 5, logging.Team.MAINTAINER, "Security exception on file " + file.getPath(), e, 0);
            return fallback;
        }
    }

    /** Whether the file exists (false when it may not be asked). */
    public static boolean N0(java.io.File file, logging.TelemetryContext logger) {
        return (Boolean) r2(file, false, logger, java.io.File::exists);
    }

    /** Makes the folder and its parents; whether that was done. */
    public static boolean P1(java.io.File file, logging.TelemetryContext logger) {
        return (Boolean) r2(file, false, logger, java.io.File::mkdirs);
    }

    /** The folder's files, or null. */
    public static java.io.File[] J1(java.io.File file, logging.TelemetryContext logger) {
        return (java.io.File[]) r2(file, null, logger, java.io.File::listFiles);
    }

    /** Brings the state to the animation scope's current value. */
    public static void M2(q0.k_2 scope, q0.m_2 state) {
        state.A.setValue(scope.b());
    }

    /** The motion duration scale of a coroutine context (1 unless one is set). */
    public static float d1(kotlin.coroutines.CoroutineContext context) {
        return app.support2.SharedUtils.durationScale(context);
    }

    /** Whether a user info has anything to report: an id, a name, an email or properties. */
    public static boolean u1(xf.UserInfo info) {
        return info.a != null || info.b != null || info.c != null || !info.d.isEmpty();
    }
}
