// Stands in for the coroutine library's NonCancellable under a shrunk name: it is the served one.
package ju;

public final class r1_2 {
    public static final kotlin.coroutines.CoroutineContext A = kotlinx.coroutines.NonCancellable.INSTANCE;

    private r1_2() {
    }
}
