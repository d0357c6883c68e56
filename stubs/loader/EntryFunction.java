// Stands in for the Kotlin standard library's one-argument function under a renamed name, with its identity.
package loader;

public interface EntryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    EntryFunction Identity = value -> value;
}
