// Stands in for the UI toolkit's scroll mutation priority under a renamed name.
package mutation

enum class ScrollPriority { Default, UserInput, PreventUserInput }
