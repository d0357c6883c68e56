// Stands in for the coroutine library's CoroutineScope under a renamed name: it is the served one.
package ju;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
