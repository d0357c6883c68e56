// Stands in for the UI toolkit's semantics: keys, the receiver that keeps their values, roles and the delegated-property table.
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
}

/** The delegated properties' table; the keys already know their names, so its entries are not read. */
object SemanticsProperties {
  val delegatedProperties = arrayOfNulls<KProperty<*>>(16)
}

class SemanticsRole(val value: Int)
