// Stands in for the coroutine library's continuation under a renamed name (coroutines.SuspendContinuation).
package coroutines;

public interface SuspendContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
