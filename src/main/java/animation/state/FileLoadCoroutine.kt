/*
 * Loads a composition into the shared holder, retrying through block until the holder reports
 * completion or block returns false. The first attempt always runs. Each failure increments
 * attempts and keeps the error, and block receives both, with the count starting at 1. The
 * composition and the final error are written under the holder's lock and only while the holder is
 * unresolved, so a holder that is already resolved keeps its value.
 */
package animation.state

import android.content.Context
import b1.loadComposition
import b1.normalizePath
import bu.t_2
import ju.b0_2
import k1.h1_2

class FileLoadCoroutine(
  val block: suspend (Int, Throwable) -> Boolean,
  val context: Context,
  val spec: CompositionSpec,
  val fileName: String,
  val cacheDir: String,
  val dataDir: String,
  val url: String,
  val stateHolder: h1_2<CompositionHolder>,
) : suspend (b0_2) -> Unit {
  override suspend fun invoke(scope: b0_2) {
    var attempts = 0
    var lastError: Throwable? = null
    // Keep loading until the holder is complete or the retry callback declines.
    while (!stateHolder.value.isComplete.value && (attempts == 0 || block(attempts, lastError!!))) {
      try {
        val folder = normalizePath(fileName)
        val cacheFolder = normalizePath(cacheDir)
        var extension = dataDir
        if (!t_2.k2(extension) && !t_2.D2(extension, ".", false)) {
          extension = ".$extension"
        }
        val composition = loadComposition(context, spec, folder, cacheFolder, extension, url)
        val holder = stateHolder.value
        synchronized(holder) {
          if (!holder.isResolved.value) {
            holder.composition.value = composition
            holder.deferred.X(composition)
          }
        }
      } catch (e: Throwable) {
        lastError = e
        attempts++
      }
    }
    // An error reaches this point only when block declined another try, for example by returning
    // false after the third failure.
    if (!stateHolder.value.isResolved.value && lastError != null) {
      val holder = stateHolder.value
      synchronized(holder) {
        if (!holder.isResolved.value) {
          holder.loadError.value = lastError
          holder.deferred.q0(lastError)
        }
      }
    }
  }
}
