// Stands in for a library's parcelled named string map under a renamed name: the name and its pairs in order.
package entries

class NamedMap(val name: String, val values: Map<String, String>)
