// Stands in for the reflection library's graph walk step: the nodes next to a node.
package graph;

public interface Neighbors {
    Iterable getNeighbors(Object node);
}
