// Stands in for the Kotlin standard library's no-argument function type under a humanized name.
package lr;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
