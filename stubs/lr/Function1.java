// Stands in for the Kotlin one-argument function type under a renamed name (lr.Function1).
package lr;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
