// Stands in for the UI toolkit's layout-node property setter under a renamed name.
package app.lambdas;

public interface LayoutNodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
