// Stands in for the UI toolkit's layout direction under another renamed name.
package units

enum class Direction { Ltr, Rtl }
