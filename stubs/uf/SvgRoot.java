// Stands in for the SVG library's root svg element: o viewBox, n aspect ratio, r and s width and height (null when absent), d a flag for the renderer state (h) that parsing leaves unset.
package uf;

public final class SvgRoot extends o1_2 {
    public i2_2 r;
    public i2_2 s;
    public Boolean d;
    final org.w3c.dom.Element element;

    SvgRoot(org.w3c.dom.Element element) {
        super(element);
        this.element = element;
        this.r = length(element, "width");
        this.s = length(element, "height");
    }

    private static i2_2 length(org.w3c.dom.Element element, String name) {
        return element.hasAttribute(name) ? i2_2.w(element.getAttribute(name)) : null;
    }
}
