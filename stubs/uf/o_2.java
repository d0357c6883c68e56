// Stands in for the SVG library's css rule origin under a shrunk name.
package uf;

public enum o_2 {
    Document,
    RenderOptions
}
