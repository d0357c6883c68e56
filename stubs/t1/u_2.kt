// Stands in for the UI toolkit's snapshot state list under its shrunk name: a mutable list (other callers only hand it on, as an interaction or a scope).
package t1

class u_2 : ArrayList<Any?>()
