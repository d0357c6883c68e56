// Stands in for the coroutine library's global scope under a shrunk name.
package ju

class x0_2 private constructor() {
    companion object {
        @JvmField
        val q = x0_2()
    }
}
