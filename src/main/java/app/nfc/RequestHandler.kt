package app.nfc

import app.auth.ApiService
import app.request.RequestState
import app.result.Result

/** Runs [block] in an NFC session opened for [request], with the commands the request asks for. */
interface RequestHandler {
    suspend fun execute(
        request: RequestState,
        block: suspend (AutoCloseable, ApiService) -> Any?,
    ): Result<Any?, AppError>
}
