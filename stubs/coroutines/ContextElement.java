// Stands in for the Kotlin coroutine-context element under a renamed name.
package coroutines;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
