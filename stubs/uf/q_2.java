// Stands in for the SVG library's preserveAspectRatio value under a shrunk name: the attribute's text.
package uf;

public final class q_2 {
    public final String value;

    public q_2(String value) {
        this.value = value;
    }

    static q_2 parse(String text) {
        return text == null || text.trim().isEmpty() ? null : new q_2(text.trim());
    }

    @Override
    public String toString() {
        return value;
    }
}
