// Stands in for the Kotlin standard library's two-argument function type under a renamed name.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
