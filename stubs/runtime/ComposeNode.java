// Stands in for the UI toolkit's node applier under a renamed name; androidx.compose.runtime.Applier is it.
package runtime;

public interface ComposeNode {
}
