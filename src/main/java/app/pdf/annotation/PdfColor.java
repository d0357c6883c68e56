/*
 * A color value whose equality, hash and text form use only constant zero components, so any
 * PdfColor equals any other PdfColor and always prints as r=0.0, g=0.0, b=0.0.
 */
package app.pdf.annotation;

import app.compose.DisplayHelpers;

public final class PdfColor {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfColor)) {
            return false;
        }
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        return Float.compare(0.0F, 0.0F) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = DisplayHelpers.mixHash(0.0F, Float.hashCode(0.0F) * 31, 31);
        return Float.hashCode(0.0F) + hash;
    }

    @Override
    public final String toString() {
        return "PdfColor(r=0.0, g=0.0, b=0.0)";
    }
}
