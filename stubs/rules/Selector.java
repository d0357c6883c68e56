// Stands in for a stateless library default under a renamed name (one shared instance).
package rules;

public final class Selector {
    public static final Selector INSTANCE = new Selector();

    private Selector() {
    }
}
