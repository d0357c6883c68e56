@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package layout

import app.result2.ApiFailure
import app.result2.ClientError
import app.result2.NetworkError
import app.result2.SerializationError
import app.result2.ServerError
import app.result2.UnhandledException
import app.result2.UnhandledResponseError
import app.result2.UnhandledThrowable
import app.storage.SecureStoreProvider
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.runSuspendCatching
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationException
import prefs.Preferences

/**
 * Base of the text overflow kinds (TruncateOverflow, MultilineOverflow). Its static side holds the
 * suspend helpers that read and write the app's preference stores and run backend calls, each
 * giving a Result.
 */
abstract class TextOverflow {
  companion object {
    /** The text stored under key, or null when there is none. */
    @JvmStatic
    @JvmName("readStore")
    suspend fun readStore(store: Preferences, key: String): Result<String?, Throwable> =
        runSuspendCatching { call<String?> { store.getStringOrNull(key, it) } }

    /** Writes transform(current text) under key (null removes it) and gives what was written. */
    @JvmStatic
    @JvmName("updateStore")
    suspend fun updateStore(store: Preferences, key: String, transform: (String?) -> String?): Result<String?, Throwable> =
        runSuspendCatching {
          val next = transform(call<String?> { store.getStringOrNull(key, it) })
          if (next == null) store.remove(key) else call<Any?> { store.setString(key, next, it) }
          next
        }

    /** Removes key from the store that provider keeps in fileName. */
    @JvmStatic
    @JvmName("deleteStore")
    suspend fun deleteStore(provider: SecureStoreProvider, fileName: String, key: String): Result<Unit, Throwable> =
        runSuspendCatching {
          (provider.openStore(fileName) as Preferences).remove(key)
          Unit
        }

    /** Removes every value of the store. */
    @JvmStatic
    @JvmName("clearStore")
    suspend fun clearStore(store: Preferences): Result<Unit, Throwable> =
        runSuspendCatching {
          store.clear()
          Unit
        }

    /** Whether the store has been set up before. */
    @JvmStatic
    @JvmName("loadStore")
    suspend fun loadStore(store: Preferences): Result<Boolean, Throwable> =
        runSuspendCatching { store.isInitialized() as Boolean }

    /**
     * Runs call and maps its outcome: a 2xx response is read with read (Ok); a 4xx is a ClientError,
     * a 5xx a ServerError, any other status an UnhandledResponseError; an IOException while calling
     * is a NetworkError, any other failure an UnhandledException; a failure while reading is a
     * SerializationError for bad content, else an UnhandledThrowable.
     */
    @JvmStatic
    @JvmName("runApiCall")
    suspend fun <T> runApiCall(call: suspend () -> up.c_2, read: suspend (up.c_2) -> T): Result<T, ApiFailure> {
      val response = try {
        call()
      } catch (e: CancellationException) {
        throw e
      } catch (e: IOException) {
        return Err(NetworkError(e))
      } catch (e: Throwable) {
        return Err(UnhandledException(e))
      }
      val code = response.g().q
      return when {
        code in 200..299 -> try {
          Ok(read(response))
        } catch (e: CancellationException) {
          throw e
        } catch (e: SerializationException) {
          Err(SerializationError(e))
        } catch (e: Throwable) {
          Err(UnhandledThrowable(e))
        }
        wp.s_2.J0(response.g()) -> Err(ClientError(response))
        code in 500..599 -> Err(ServerError(response))
        else -> Err(UnhandledResponseError(response))
      }
    }

    /** Runs request on client: Ok with what it gives, or a NetworkError when the host can't be reached. */
    @JvmStatic
    @JvmName("runRequest")
    suspend fun <T> runRequest(client: app.network.RequestScope, request: suspend (app.network.RequestScope) -> T): Result<T, NetworkError> =
      try {
        Ok(request(client))
      } catch (e: IOException) {
        Err(NetworkError(e))
      }

    /** Hands the caller's own continuation to a store method and gives its answer. */
    private suspend inline fun <T> call(crossinline block: (ContinuationImpl) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { block(it as ContinuationImpl) as T }
  }
}
