// Stands in for the UI toolkit's layout direction under its shrunk name.
package i3

enum class j_2 { Ltr, Rtl }
