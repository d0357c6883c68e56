// Stands in for the UI toolkit's focus state, focus properties and focus node kinds.
package focus

enum class FocusState { Active, ActiveParent, Captured, Inactive }

open class FocusProperties {
  var canFocus = true
}

typealias FocusAncestors = FocusProperties

interface FocusPropertiesNode {
  fun applyFocusProperties(properties: FocusProperties)
}

interface FocusEventNode {
  fun onFocusEvent()
}
