/*
 * Creates a binding scope on the caller's context and stores it in the caller's reference, then
 * loads the access and refresh tokens from one preferences store and sends each into that scope,
 * access token first.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.refreshAuthToken(
    coroutineGate: Ref.ObjectRef<CoroutineBindingScope?>,
    reader: TokenRepository,
    cacheParams: Request,
    setupMode: SetupMode,
    name: AuthTokens,
): Either.Right<Unit> {
    // The gate is published before any token is loaded so callers can observe it.
    val gate = CoroutineBindingScope(this.coroutineContext)
    coroutineGate.element = gate
    gate.apply {
        val tokenPrefs = reader.storage.openPreferences("AuthTokenStore")
        val authKey =
            reader.accessKey(
                cacheParams,
                setupMode
            )

        // The trySend results are ignored, so the function returns Right whatever each send
        // yields.
        trySend(
            TokenStore.loadToken(
                tokenPrefs,
                authKey,
                name.first.name,
            )
        )
        val refKey =
            reader.refreshKey(
                cacheParams,
                setupMode
            )

        // Reuses the same preferences; only the key and the second name differ.
        trySend(
            TokenStore.loadToken(
                tokenPrefs,
                refKey,
                name.second.name,
            )
        )
    }

    return Either.Right(Unit)
}
