// Stands in for the Kotlin standard library's hash map under a renamed name: a LinkedHashMap.
package entries;

public class EntryMap extends java.util.LinkedHashMap<Object, Object> {
}
