// Stands in for the Kotlin standard library's four-argument function type under a renamed name.
package functions;

public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
