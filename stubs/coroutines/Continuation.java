// Stands in for the Kotlin continuation under a renamed name: it is the served kotlin.coroutines.Continuation.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
