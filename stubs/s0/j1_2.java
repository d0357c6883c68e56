// Stands in for the UI toolkit's scroll scope under a shrunk name: a scrolls by a delta and gives the part consumed.
package s0;

public interface j1_2 {
    float a(float delta);
}
