/*
 * Reads holder.a once and suspends on action with it, discarding its result.
 */
package app.sheets

suspend fun invokeWithState(
    action: suspend (i1.u5_2) -> Any?,
    holder: i1.n7_2
) {
    val state = holder.a
    action(state)
}
