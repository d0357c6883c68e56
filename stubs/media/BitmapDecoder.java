// Stands in for a renamed coroutines helper bag: it hands on to the served kotlinx.coroutines.
package media;

public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /** Suspends for the given milliseconds. */
    public static Object awaitDelay(long millis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
