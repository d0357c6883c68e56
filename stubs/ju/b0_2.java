// Stands in for the coroutine library's CoroutineScope under a shrunk name: a served scope seen under this name.
package ju;

public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
    /** The scope's context under a shrunk name. */
    default kotlin.coroutines.CoroutineContext e() {
        return getCoroutineContext();
    }

    /** The scope itself when it has this name, else one with the same context. */
    static b0_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof b0_2) {
            return (b0_2) scope;
        }
        return scope::getCoroutineContext;
    }
}
