// Stands in for a stateless library default under a renamed name (one shared instance).
package rules;

public final class Resolver {
    public static final Resolver INSTANCE = new Resolver();

    private Resolver() {
    }
}
