// Stands in for the Kotlin standard library's one-argument function type under a renamed name.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
