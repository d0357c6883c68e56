// Stands in for the UI toolkit's semantics: keys, the receiver that keeps their values, roles and the delegated-property table; a configuration set directly, and the block that hides a node from accessibility.
package app.semantics

import kotlin.reflect.KProperty

open class SemanticsReceiver {
  val values = LinkedHashMap<SemanticsKey, Any?>()
}

class SemanticsKey(val name: String) {
  fun setValue(receiver: SemanticsReceiver, property: KProperty<*>?, value: Any?) {
    receiver.values[this] = value
  }
}

object SemanticsKeys {
  val flagKey = SemanticsKey("Unmasked")
  val marker = SemanticsKey("Password")
  val invisibleToUser = SemanticsKey("InvisibleToUser")
}

/** The delegated properties' table; the keys already know their names, so its entries are not read. */
object SemanticsProperties {
  val delegatedProperties = arrayOfNulls<KProperty<*>>(16)
}

class SemanticsRole(val value: Int)

/** A semantics configuration: the receiver whose keys are set directly. */
class SemanticsConfig : SemanticsReceiver() {
  /** Whether it clears the semantics of the nodes below, and whether it merges them. */
  var clearing = false
  var merging = false

  fun set(key: SemanticsKey, value: Any?) {
    values[key] = value
  }
}

/** Semantics blocks: applyTo hides the node from accessibility. */
object SemanticsExtensions {
  fun applyTo(receiver: SemanticsReceiver) {
    receiver.values[SemanticsKeys.invisibleToUser] = Unit
  }
}
