/*
 * Returns wall-clock milliseconds since the Unix epoch on each call.
 */
package timing

internal object CurrentTimeSource : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
