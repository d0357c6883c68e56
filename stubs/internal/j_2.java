// Stands in for members of a renamed Kotlin standard-library helper bag (kotlin.jvm.internal.j_2) that are typed
// with app or stub classes, kept out of the kotlin.* package that Robolectric loads outside its sandbox.
package internal;

public final class j_2 {
    /** The fixed false state. */
    public static final callbacks.FixedState a = new callbacks.FixedState(false);

    private j_2() {
    }

    /** The UI toolkit's animated visibility in a row under a renamed name: no animation, the content runs while visible. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Object scope, boolean visible, Object modifier, Object enter, Object exit, String label, kotlin.jvm.functions.Function3 content, Object composer, int changed, int defaults) {
        if (visible) content.invoke(new androidx.compose.animation.AnimatedVisibilityScope() {}, composer, 0);
    }

    /** The UI toolkit's animated visibility under a renamed name: no animation, the content runs while visible. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(boolean visible, Object modifier, Object enter, Object exit, String label, kotlin.jvm.functions.Function3 content, Object composer, int changed, int defaults) {
        if (visible) content.invoke(new androidx.compose.animation.AnimatedVisibilityScope() {}, composer, 0);
    }

    /** A future that the resolver is handed the completer of (the resolver's tag is dropped). */
    public static app.async.PendingResult Y(app.futures.FutureResolver resolver) {
        app.futures.Completer completer = new app.futures.Completer(new app.concurrent.ResultFuture());
        resolver.attachCompleter(completer);
        return completer.future;
    }
}
