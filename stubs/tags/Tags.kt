// Stands in for the image library's tagged element (Tagged) and its type-named base (TaggedHandle) under renamed names.
package tags

abstract class TaggedHandle {
  open fun getTypeName(): String = javaClass.simpleName
}

open class Tagged(@JvmField val id: String) : TaggedHandle()
