// Stands in for the UI toolkit's semantics under renamed names: v_2 the property receiver, s_2 its setters, m_2 the semantics modifier (inert), j_2 the property keys, d_2 a custom action.
package u2

import androidx.compose.ui.Modifier

class v_2 {
  var contentDescription: String? = null
}

object s_2 {
  /** Sets the content description. */
  @JvmStatic
  fun d(receiver: v_2, description: String) {
    receiver.contentDescription = description
  }

  /** The property references the setters' delegates take: the keys carry the value, so they are inert. */
  @JvmField val a: Array<Any?> = arrayOfNulls(32)
}

object m_2 {
  @JvmStatic
  fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (v_2) -> Unit): Modifier = modifier
}

/** The semantics properties set through keys (j_2), by key. */
private val properties = java.util.WeakHashMap<v_2, MutableMap<Key<*>, Any?>>()

/** The value set under the key on this receiver, or null. */
fun <T> v_2.get(key: Key<T>): T? {
  @Suppress("UNCHECKED_CAST")
  return properties[this]?.get(key) as T?
}

/** A semantics property key: a sets its value on a receiver (the property reference is inert). */
class Key<T>(val name: String) {
  fun a(receiver: v_2, property: Any?, value: T) {
    properties.getOrPut(receiver) { LinkedHashMap() }[this] = value
  }
}

/** A custom accessibility action: its label and the action it runs. */
class d_2(val label: String, val action: () -> Boolean)

/** The semantics property keys under a shrunk name: r the custom actions. */
object j_2 {
  @JvmField val r = Key<List<d_2>>("CustomActions")
}
