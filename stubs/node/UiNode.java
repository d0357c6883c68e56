// Stands in for the UI toolkit's layout node under a renamed name; only its companion is read.
package node;

public final class UiNode {
    public static final Object companion = new Object();
}
