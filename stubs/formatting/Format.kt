// Stands in for a renamed null-check helper: requires a value.
package formatting

fun format(value: Any?) {
    requireNotNull(value)
}
