/*
 * Immutable pair of an edge and a format with value-based equality and hashing. It can serve as a
 * map key when the edge itself has consistent equals and hashCode.
 */
package camera.pipeline;

import processing.Edge;

public final class InputEdge {
    public final Edge edge;

    public final int format;

    public InputEdge(Edge edge, int format) {
        // No null check is made, so a null edge makes equals and hashCode throw.
        this.edge = edge;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InputEdge) {
            InputEdge that = (InputEdge) o;
            return this.edge.equals(that.edge) && this.format == that.format;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme as InputConfig, applied to edge then format.
        int h = 1;
        h *= 1000003;
        h ^= this.edge.hashCode();
        h *= 1000003;
        h ^= this.format;
        return h;
    }

    @Override
    public String toString() {
        return "In{" +
                "edge=" + edge +
                ", format=" + format +
                "}";
    }


}
