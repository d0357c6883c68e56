// Stands in for a library's named entry under a renamed name: a code and a label.
package entries;

public final class NamedEntry {
    public final int code;
    public final String label;

    public NamedEntry(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
