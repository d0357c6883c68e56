// Stands in for a preferences editor that collects the keys it is given.
package app.database

class Editor {
  @JvmField val entries = LinkedHashSet<String>()
}
