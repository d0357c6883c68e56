// Stands in for the Kotlin standard library's empty coroutine context under a shrunk name.
package dr;

public final class i_2 {
    public static final kotlin.coroutines.CoroutineContext q = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
