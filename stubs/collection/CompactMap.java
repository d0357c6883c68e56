// Stands in for the collection library's array map under a renamed name: a map sized for its entries.
package collection;

public final class CompactMap extends java.util.HashMap<Object, Object> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
