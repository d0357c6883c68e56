/*
 * Runs a two-step activation inside a coroutine. It builds a CoroutineBindingScope from the
 * caller's coroutine context and publishes it through the shared ref. It then fetches through the
 * context's step, first with the public key and then with the key provider, and enters the gate
 * with each wrapped result in that order before returning Success.
 */
package app.auth2

import binding.CoroutineBindingScope
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.f8e.F8eEnvironment
import i7.AuthKey
import ju.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import zi.Result
import zi.Success

class ActivationLambda(
    private val ref: Ref.ObjectRef<CoroutineBindingScope?>,
    private val context: ActivationContext,
    private val environment: F8eEnvironment,
    private val publicKey: AppGlobalAuthPublicKey,
    private val keyProvider: AuthKey,
)  {
    suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val activationGate = CoroutineBindingScope(scope.coroutineContext)
        // The gate is stored in ref before the first fetch, so whoever holds ref can reach it
        // while either fetch is suspended.
        ref.element = activationGate
        // fetch takes the continuation explicitly and may return COROUTINE_SUSPENDED
        val firstKey = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (context.step as EnvironmentKeyFetcher).fetch(environment, publicKey, continuation)
        }
        activationGate.enter(ActivationContext.wrap(context, firstKey as Result<*>))
        val secondKey = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (context.step as EnvironmentKeyFetcher).fetch(environment, keyProvider, continuation)
        }
        activationGate.enter(ActivationContext.wrap(context, secondKey as Result<*>))
        return Success(Unit)
    }
}
