package app.coroutine

import ju.b0_2
import kotlin.coroutines.CoroutineContext

/** The scope that lives as long as the app. */
class ApplicationScope(override val coroutineContext: CoroutineContext) : b0_2
