// Stands in for the UI toolkit's node updater under a renamed name (setUpdaterValue sets a node property); nodes are inert here.
package bitmap;

public final class NodePropertySetter {
    private NodePropertySetter() {
    }

    public static void setUpdaterValue(runtime.ComposerCore composer, Object value, Object setter) {
    }
}
