// Stands in for the Kotlin reflection library's deserialized container source under a shrunk name.
package ws

interface e_2
