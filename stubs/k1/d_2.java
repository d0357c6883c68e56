// Stands in for the UI toolkit's node applier under a renamed name; androidx.compose.runtime.Applier is it.
package k1;

public interface d_2 {
}
