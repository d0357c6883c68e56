// Stands in for a renamed Kotlin key predicate: whether a map key is taken.
package keys;

public interface KeyMapping {
    boolean test(Object key);
}
