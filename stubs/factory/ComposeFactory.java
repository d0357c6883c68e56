// Stands in for the UI toolkit's layout-node factory under a renamed name.
package factory;

public interface ComposeFactory extends kotlin.jvm.functions.Function0<Object> {
}
