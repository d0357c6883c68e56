// Stands in for the UI toolkit's transition under a shrunk name: the state it moves to.
package q0

class n1_2(@JvmField val targetState: Any?)
