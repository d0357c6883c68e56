// Stands in for the Kotlin reflection library's graph-walk neighbours function under a renamed name.
package app.plugin;

public interface Neighbors {
    Iterable neighbors(Object node);
}
