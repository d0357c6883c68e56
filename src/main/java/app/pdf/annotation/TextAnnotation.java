/*
 * Describes a block of text to draw: its contents, font name, size and color, with value equality
 * and hashing over all four fields.
 */
package app.pdf.annotation;

import app.compose.DisplayHelpers;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashing;

public final class TextAnnotation {
    public final String contents;
    public final String font;
    public final float fontSize;
    public final PdfColor color;

    public TextAnnotation(String contents, float fontSize, PdfColor color) {
        this.contents = contents;
        // The font is always Helvetica, whatever the caller wants; TextDrawCoroutine looks this
        // name up in the renderer's font table and fails with InvalidFontError if it is absent.
        font = "Helvetica";
        this.fontSize = fontSize;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextAnnotation)) {
            return false;
        }
        TextAnnotation annotation = (TextAnnotation) other;
        String contents = annotation.contents;
        // Intrinsics.areEqual is null-safe, so a null contents or color equals only another null.
        if (!Intrinsics.areEqual(this.contents, contents)) {
            return false;
        }
        if (!Intrinsics.areEqual(font, annotation.font)) {
            return false;
        }
        if (Float.compare(fontSize, annotation.fontSize) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(color, annotation.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing calls contents.hashCode() and color.hashCode() directly, so both
        // must be non-null here.
        int hash = contents.hashCode() * 31;
        int hash1 = StringHashing.mixHash(font, hash, 31);
        int hash2 = DisplayHelpers.mixHash(fontSize, hash1, 31);
        return color.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "TextAnnotation(contents=" + contents + ", font=" + font + ", fontSize=" + fontSize + ", color=" + color + ")";
    }
}
