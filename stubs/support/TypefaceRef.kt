// Stands in for the UI toolkit's list of resolved typefaces under a renamed name: each link keeps the value its result had.
package support

import fonts.TypefaceResult

class TypefaceRef(val result: TypefaceResult, val next: TypefaceRef?) {
  val value: Any = result.value
}
