// Stands in for the Kotlin standard library's one-argument function type, renamed.
package lr;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
