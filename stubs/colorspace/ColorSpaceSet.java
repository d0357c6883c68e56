// Stands in for the UI toolkit's colour spaces: only sRGB is used.
package colorspace;

public enum ColorSpaceSet {
    STANDARD
}
