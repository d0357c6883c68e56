/*
 * Immutable value pairing an image edge and a request edge with a format. Equality and hashing use
 * all three fields, so instances work as keys in hash-based collections.
 */
package camera.pipeline;

import processing.Edge;

public final class OutputConfig {

    public final Edge imageEdge;
    public final Edge requestEdge;
    public final int format;

    public OutputConfig(Edge imageEdge, Edge requestEdge, int format) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OutputConfig) {
            OutputConfig that = (OutputConfig) o;
            // Edges are compared with equals and the format with ==. A null edge in either object
            // throws.
            return this.imageEdge.equals(that.imageEdge) && this.requestEdge.equals(that.requestEdge)
                    && this.format == that.format;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes imageEdge, requestEdge and format in field order, each step multiplying by 1000003
        // and XORing. Swapping the two edges therefore usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.imageEdge.hashCode();
        h *= 1000003;
        h ^= this.requestEdge.hashCode();
        h *= 1000003;
        h ^= this.format;
        return h;
    }

    @Override
    public String toString() {
        return "Out{" +
                "imageEdge=" + imageEdge +
                ", requestEdge=" + requestEdge +
                ", format=" + format +
                "}";
    }
}
