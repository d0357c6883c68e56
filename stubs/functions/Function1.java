// Stands in for the Kotlin standard library's one-argument function type under another renamed name.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
