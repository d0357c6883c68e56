// Stands in for the SVG library's length under a shrunk name: w parses one ("100%", "20px", "2in"), c gives it in pixels.
package uf;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class i2_2 {
    private static final Pattern LENGTH = Pattern.compile("\\s*([+-]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][+-]?\\d+)?)\\s*(px|pt|pc|in|cm|mm|em|ex|%)?\\s*");

    public final float value;
    public final String unit;

    public i2_2(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    /** The length the text gives; a text that is no length is an error. */
    public static i2_2 w(String text) {
        Matcher m = LENGTH.matcher(text);
        if (!m.matches()) {
            throw new IllegalArgumentException("Invalid length value: " + text);
        }
        return new i2_2(Float.parseFloat(m.group(1)), m.group(2) == null ? "px" : m.group(2));
    }

    /** Whether it is a share of the viewport. */
    public boolean isPercent() {
        return unit.equals("%");
    }

    /** In pixels (96 an inch, 16 an em); a percentage is of reference. */
    public float c(y1_2 renderer, float reference) {
        switch (unit) {
            case "%": return value * reference / 100f;
            case "pt": return value * 96f / 72f;
            case "pc": return value * 16f;
            case "in": return value * 96f;
            case "cm": return value * 96f / 2.54f;
            case "mm": return value * 96f / 25.4f;
            case "em": return value * 16f;
            case "ex": return value * 8f;
            default: return value;
        }
    }

    @Override
    public String toString() {
        return value + unit;
    }
}
