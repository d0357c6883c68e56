// Stands in for the Kotlin standard library's two-argument function type, renamed.
package lr;

public interface o_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
