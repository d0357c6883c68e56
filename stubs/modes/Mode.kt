// Stands in for a renamed mode value of the crash reporter: its number.
package modes

data class Mode(val value: Int)
