// Stands in for the Kotlin standard library's two-argument function type under a humanized name.
package lr;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
