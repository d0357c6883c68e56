// Stands in for a library's session factory under a renamed name: create makes the session that a lazy value holds.
package session

fun interface SessionFactory {
  fun create(): Any?
}
