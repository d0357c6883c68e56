// Stands in for the UI toolkit's node applier (under its names Applier, k1.d_2, runtime.ComposeNode); nodes are inert here.
package androidx.compose.runtime;

public class Applier<N> implements k1.d_2, runtime.ComposeNode {
}
