// Stands in for a renamed library pair holder: two values and the kind of pair they make.
package app.keys;

public final class TaggedPair {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaggedPair(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
