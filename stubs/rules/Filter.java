// Stands in for a stateless library default under a renamed name (one shared instance).
package rules;

public final class Filter {
    public static final Filter INSTANCE = new Filter();

    private Filter() {
    }
}
