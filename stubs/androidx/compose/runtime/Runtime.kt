// Stands in for the UI toolkit's runtime functions: remember, state, effects, composition locals.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<T> {
  val value: T
}

interface MutableState<T> : State<T> {
  override var value: T
}

/** A state that asks the composer it was made in to compose again when it is written. */
class SnapshotState<T>(initial: T, private val owner: Composer?) : MutableState<T>, k1.MutableState<T>, runtime.MutableState<T> {
  override var value: T = initial
    set(next) {
      if (next != field) {
        field = next
        owner?.invalidate()
      }
    }
}

val currentComposer: Composer
  get() = Composer.getCurrent()

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value, Composer.current)

/** The value kept in this slot, computed on the first composition only. */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
  val composer = currentComposer
  val kept = composer.rememberedValue()
  if (kept !== Composer.Empty) return kept as T
  val value = calculation()
  composer.updateRememberedValue(value)
  return value
}

/** Starts block once for this slot (again when key changes), in the composer's scope on the main looper. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
  val composer = currentComposer
  val kept = composer.rememberedValue()
  if (kept !== Composer.Empty && (kept as Array<*>)[0] == key1) return
  composer.updateRememberedValue(arrayOf(key1))
  effectScope(composer).launch(block = block)
}

fun effectScope(composer: Composer): CoroutineScope {
  if (composer.effectScope == null) composer.effectScope = CoroutineScope(SupervisorJob() + MainLooperDispatcher)
  return composer.effectScope as CoroutineScope
}

/** Disposes the effects and cancels those still running; the host calls it when it goes away. */
fun dispose(composer: Composer) {
  composer.leave(true)
  (composer.effectScope as CoroutineScope?)?.cancel()
  composer.effectScope = null
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** Change flags pass as they are: the stand-in never skips. */
fun updateChangedFlags(flags: Int): Int = flags

@OptIn(InternalCoroutinesApi::class)
object MainLooperDispatcher : CoroutineDispatcher(), Delay {
  private val handler by lazy { Handler(Looper.getMainLooper()) }

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    handler.post(block)
  }

  override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
    val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
    handler.postDelayed(resume, timeMillis)
    continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
  }
}
