// Stands in for the SVG library's view element under a shrunk name (and the root svg element's base): o its viewBox, n its aspect ratio.
package uf;

public class o1_2 {
    public s.f2_2 o;
    public q_2 n;

    o1_2(org.w3c.dom.Element element) {
        this.o = s.f2_2.parse(element.hasAttribute("viewBox") ? element.getAttribute("viewBox") : null);
        this.n = q_2.parse(element.getAttribute("preserveAspectRatio"));
    }
}
