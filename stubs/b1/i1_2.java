// Stands in for the monitoring SDK's base of recorded events (renamed), which tells each event's time.
package b1;

public abstract class i1_2 {
    /** The animation library's composition loader under this shrunk name: see b1/CompositionLoader.kt. */
    public static Object C(Object context, Object spec, String imagesFolder, String fontsFolder, String fontExtension, String cacheKey, kotlin.coroutines.Continuation continuation) {
        return CompositionLoaderKt.loadComposition((android.content.Context) context, (animation.state.CompositionSource) spec, imagesFolder, fontsFolder, fontExtension, cacheKey, continuation);
    }

    /** The time at which the event happened. */
    public abstract qh.c_2 z0();

    /** Adds a header value (the HTTP client's header helper, under the same shrunk name). */
    public static void E(java.util.Map<String, java.util.List<String>> headers, String name, String value) {
        headers.computeIfAbsent(name, n -> new java.util.ArrayList<>()).add(value);
    }

    /** A shared on/off flag holder set to the value. */
    public static java.util.concurrent.atomic.AtomicBoolean q(boolean value) {
        return new java.util.concurrent.atomic.AtomicBoolean(value);
    }

    /** The UI toolkit's own string of the given id under this shrunk name: a sheet's drag-handle labels. */
    public static String E0(int id, Object composer) {
        switch (id) {
            case app.sheets.w6_2.V:
                return "Dismiss";
            case app.sheets.w6_2.W:
                return "Expand";
            default:
                return "Collapse";
        }
    }
}
