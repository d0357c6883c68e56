// Stands in for a post-quantum library's named parameter set.
package app.keys.wrap;

public final class KeyParameterSet {
    public final String name;

    public KeyParameterSet(String name) {
        this.name = name;
    }
}
