// Stands in for a renamed Kotlin standard-library exception helper bag.
package wp;

public final class s_2 {
    private s_2() {
    }

    /** Whether the status is a client error (400..499). */
    public static boolean J0(v_2 status) {
        return status.q >= 400 && status.q < 500;
    }

    /** The response's body as text: a suspend function of the HTTP library whose frame is app.result2.RefreshContinuation. */
    public static Object Z0(up.c_2 response, kotlin.coroutines.Continuation<?> continuation) {
        return response.body;
    }

    /** Adds other to error's suppressed exceptions, unless they are the same. */
    public static void J(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }

    /** The list's first element, or null when it is empty. */
    public static Object n0(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Runs block on a thread of context, interruptibly, and gives its result. */
    public static Object j1(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function0<?> block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.InterruptibleKt.runInterruptible(context, block, continuation);
    }

    /** Whether the size is the image's own (no side given). */
    public static boolean M0(we.n_2.Size size) {
        return size.width <= 0 && size.height <= 0;
    }

    /** A side in pixels; a side not given leaves the other to decide: the least for FILL, the most for FIT. */
    public static int J1(int pixels, we.n_2.Scale scale) {
        if (pixels > 0) {
            return pixels;
        }
        return scale == we.n_2.Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
