// Stands in for the camera library's image-analysis analyzer under a renamed name.
package y;

public interface c0_2 {
    /** Analyzes one frame; the analyzer closes it. */
    void a(k1_2 image);
}
