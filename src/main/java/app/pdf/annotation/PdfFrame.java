/*
 * An immutable rectangle of four floats (x, y, width, height) with value equality, hashing and a
 * readable text form over all four fields.
 */
package app.pdf.annotation;

import app.compose.DisplayHelpers;

public final class PdfFrame {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public PdfFrame(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfFrame)) {
            return false;
        }
        PdfFrame frame = (PdfFrame) other;
        float x = frame.x;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x, x) != 0) {
            return false;
        }
        if (Float.compare(y, frame.y) != 0) {
            return false;
        }
        if (Float.compare(width, frame.width) != 0) {
            return false;
        }
        return Float.compare(height, frame.height) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order, seeded with x times 31, and y, width and height are
        // folded in turn with multiplier 31.
        int hash = Float.hashCode(x) * 31;
        int hash1 = DisplayHelpers.mixHash(y, hash, 31);
        int hash2 = DisplayHelpers.mixHash(width, hash1, 31);
        return Float.hashCode(height) + hash2;
    }

    @Override
    public final String toString() {
        return "PdfFrame(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
