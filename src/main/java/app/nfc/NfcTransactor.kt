package app.nfc

import app.config.ApiConfig
import app.interceptor.ApiInterceptorFactory
import app.result.Failure
import app.result.Result
import app.result.Success
import build.wallet.nfc.transaction.NfcTransaction
import commands.NfcCommands
import requests.RequestInput

/**
 * Runs NFC transactions: each in a session that [RequestRunner] opens on the tag, with the hardware's
 * command set (the same [commands] for real and fake hardware, as the device here is one). A transaction
 * that needs authentication fails on a locked device before it runs; one that should lock locks the
 * device once it has run. Its onSuccess gets the result, its onCancel a failure.
 */
class NfcTransactor(private val commands: NfcCommands, private val sessions: RequestMapper) {
    private val authenticate: ApiInterceptorFactory = { inner ->
        { session, service ->
            if (!(service as NfcCommands).queryAuthentication(session as NfcSession)) throw AppError("The hardware is locked")
            inner(session, service)
        }
    }

    private val lock: ApiInterceptorFactory = { inner ->
        { session, service ->
            inner(session, service)
            (service as NfcCommands).lockDevice(session as NfcSession)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> transact(transaction: NfcTransaction<T>): Result<T, AppError> {
        // The runner wraps the last interceptor outermost: the lock runs after the authentication check.
        val interceptors = listOfNotNull(authenticate.takeIf { transaction.needsAuthentication }, lock.takeIf { transaction.shouldLock })
        val runner = RequestRunner(ApiConfig(commands, commands), sessions, interceptors)
        val outcome = runner.execute(RequestInput(transaction.isHardwareFake)) { session, service ->
            transaction.session(session as NfcSession, service as NfcCommands)
        }
        when (outcome) {
            is Success -> transaction.onSuccess(outcome.value as T)
            is Failure -> transaction.onCancel()
        }
        return outcome as Result<T, AppError>
    }

    /** Runs [block] as a transaction on the hardware that neither needs authentication nor locks. */
    suspend fun <T> transact(block: suspend (NfcSession, NfcCommands) -> T): Result<T, AppError> = transact(object : NfcTransaction<T> {
        override val isHardwareFake = false
        override val needsAuthentication = false
        override val shouldLock = false

        override suspend fun session(session: NfcSession, commands: NfcCommands) = block(session, commands)

        override suspend fun onSuccess(value: T) = Unit

        override fun onCancel() = Unit
    })
}
