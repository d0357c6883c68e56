// Stands in for a stateless library default under a renamed name (one shared instance).
package rules;

public final class Policy {
    public static final Policy INSTANCE = new Policy();

    private Policy() {
    }
}
