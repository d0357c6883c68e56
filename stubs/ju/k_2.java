// Stands in for the coroutine library's cancellable continuation implementation under a shrunk name: it wraps the served one.
package ju;

public class k_2 implements j_2 {
    private final kotlinx.coroutines.CancellableContinuation<Object> target;

    public k_2(kotlinx.coroutines.CancellableContinuation<Object> target) {
        this.target = target;
    }

    @Override
    public boolean q() {
        return target.isCompleted();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
