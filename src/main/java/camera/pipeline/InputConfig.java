/*
 * Immutable value describing an input by size, format and two edges, plus a mutable listener.
 * Equality and hashing cover size, format, requestEdge and errorEdge only, so changing listener
 * never moves an instance within a hash-based collection.
 */
package camera.pipeline;

import android.util.Size;

import camera.SurfaceOwner;
import processing.Edge;

public final class InputConfig {
    public final Size size;

    public final int format;

    public final Edge requestEdge;
    public final Edge errorEdge;

    /**
     * Mutable and excluded from equals, hashCode and toString.
     */
    public SurfaceOwner listener;

    public InputConfig(Size size, int format, Edge requestEdge,
                Edge errorEdge) {
        // Only size is null-checked. A null edge is accepted here, but equals and hashCode then
        // throw NullPointerException.
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.format = format;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InputConfig) {
            InputConfig that = (InputConfig) o;
            // Compares the same four fields that hashCode mixes, which keeps equal objects on
            // equal hashes.
            return this.size.equals(that.size) && this.format == that.format
                    && this.requestEdge.equals(that.requestEdge) &&
                    this.errorEdge.equals(that.errorEdge);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, before each field, multiplies by 1000003 and then XORs in that field's
        // hash. For format 35 alone, the step is h = h * 1000003 ^ 35. Int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.size.hashCode();
        h *= 1000003;
        h ^= this.format;
        h *= 1000003;
        h ^= this.requestEdge.hashCode();
        h *= 1000003;
        h ^= this.errorEdge.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "In{" +
                "size=" + size +
                ", format=" + format +
                ", requestEdge=" + requestEdge +
                ", errorEdge=" + errorEdge +
                "}";
    }
}
