// Stands in for a named client entry under a shrunk name: the name and the client.
package mi

class a_2(val name: String, val client: Any?)
