// Stands in for a stateless library default under a renamed name (one shared instance).
package rules;

public final class Mapper {
    public static final Mapper INSTANCE = new Mapper();

    private Mapper() {
    }
}
