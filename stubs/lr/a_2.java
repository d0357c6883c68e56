// Stands in for the Kotlin standard library's no-argument function type, renamed.
package lr;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
