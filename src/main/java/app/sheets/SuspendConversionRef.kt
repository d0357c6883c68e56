/*
 * Adapts a plain (CoroutineScope, Float) function to the suspend type, and invoke calls it
 * directly without suspending.
 */
package app.sheets

import kotlinx.coroutines.CoroutineScope

class SuspendConversionRef(
  private val receiver: (CoroutineScope, Float) -> Unit,
) : suspend (CoroutineScope, Float) -> Unit {
  override suspend fun invoke(scope: CoroutineScope, value: Float) {
    receiver.invoke(scope, value)
  }
}
