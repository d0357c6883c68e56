// Stands in for a stateless library default under a renamed name (one shared instance).
package rules;

public final class Strategy {
    public static final Strategy INSTANCE = new Strategy();

    private Strategy() {
    }
}
