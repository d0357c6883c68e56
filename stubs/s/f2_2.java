// Stands in for the SVG library's box (x b, y c, width d, height e) under a shrunk name in another package.
package s;

public final class f2_2 {
    public float b;
    public float c;
    public float d;
    public float e;
    public final int kind;

    public f2_2(float x, float y, float width, float height, int kind) {
        this.b = x;
        this.c = y;
        this.d = width;
        this.e = height;
        this.kind = kind;
    }

    public f2_2(f2_2 other) {
        this(other.b, other.c, other.d, other.e, other.kind);
    }

    /** A viewBox attribute ("x y width height", by spaces or commas), or null when absent or not four numbers. */
    public static f2_2 parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("[\\s,]+");
        if (parts.length != 4) {
            return null;
        }
        try {
            return new f2_2(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3]), 2);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return b + " " + c + " " + d + " " + e;
    }
}
