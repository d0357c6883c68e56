/*
 * Runs a decode while holding a permit from a shared limiter, handing the work to
 * InterruptibleRunner.switchContext with EmptyContext.
 */
package app.dispatch

import app.lambda.SwitchedLambda
import compose.InterruptibleRunner
import core.AppContext
import coroutines.EmptyContext
import images.ImageFetchSpec
import sync.Limiter
import sync.LimiterImpl

class SemaphoreRunner(
    val source: AppContext,
    val options: ImageFetchSpec,
    semaphore: LimiterImpl,
    val exifPolicy: ExifOrientationPolicy
) : Decoder {
    val semaphore: Limiter = semaphore

    // Holds a permit for as long as the work runs.
    override suspend fun decode(): DrawableResult {
        // Acquired before the try, so a failed acquire never releases a permit it did not get.
        semaphore.acquire()
        return try {
            InterruptibleRunner.switchContext(EmptyContext, SwitchedLambda(29, this))
        } finally {
            // Runs on return, exception or cancellation alike.
            semaphore.release()
        }
    }
}
