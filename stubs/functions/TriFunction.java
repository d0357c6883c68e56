// Stands in for the Kotlin standard library's three-argument function type under a renamed name.
package functions;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
