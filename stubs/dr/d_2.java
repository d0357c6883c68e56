// Stands in for the Kotlin standard library's Continuation, renamed.
package dr;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
