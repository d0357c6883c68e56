// Stands in for a stateless library default under a renamed name (one shared instance).
package rules;

public final class Scorer {
    public static final Scorer INSTANCE = new Scorer();

    private Scorer() {
    }
}
