// Stands in for kotlinx.serialization's enum serializer, contextual serializer and its provider under shrunk names.
package av

/** An enum serializer: its values (c) and the descriptor given to it, if any (d). */
class a0_2(@JvmField val c: Any?, @JvmField val d: Any?)

/** A serializer found in a module for a context. */
class k_2(val serializer: xu.b_2)

/** The provider of a serializer for a module (b). */
class q_2(@JvmField val b: (Any?) -> Any?)
