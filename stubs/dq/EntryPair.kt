// Stands in for the tracing SDK's attribute entry: a key and its value.
package dq

class EntryPair<K, V>(override val key: K, override val value: V) : Map.Entry<K, V>
