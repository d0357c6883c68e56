// Stands in for the UI toolkit's layout-node factory and setters under a renamed name; nodes are inert here.
package node;

public final class NodeCallbacks {
    private NodeCallbacks() {
    }

    public static final factory.ComposeFactory factory = Object::new;
    public static final app.lambdas.LayoutNodeSetter setMeasurePolicy = (node, value) -> kotlin.Unit.INSTANCE;
    public static final app.lambdas.LayoutNodeSetter setLocals = setMeasurePolicy;
    public static final app.lambdas.LayoutNodeSetter setCompositeKeyHash = setMeasurePolicy;
}
