// Stands in for the reflection library's type-projection factory under a shrunk name: an invariant projection.
package a2

import app.support2.a0_2
import app.support2.b0_2

object t_2 {
    @JvmStatic
    fun P(type: vr.o1_2): a0_2 = a0_2(b0_2.INVARIANT, type)
}
