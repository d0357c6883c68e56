// Stands in for the system UI controller's input under a renamed name: whether the bars' icons are dark.
package theme

class ThemeInput(val darkIcons: Boolean)
