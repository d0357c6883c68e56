// Stands in for the UI toolkit's paragraph intrinsics under a renamed name: its font resolver and the typefaces it resolved.
package text

import support.TypefaceRef

class TextIntrinsics(val fontResolver: Any) {
  var resolvedTypefaces: TypefaceRef? = null
}
