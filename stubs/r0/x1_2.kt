// Stands in for the UI toolkit's mutation priority under a shrunk name; a later constant outranks an earlier one.
package r0

enum class x1_2 { Default, UserInput, PreventUserInput }
