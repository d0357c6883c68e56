/*
 * Wraps the calls to the injected FileDirectoryProvider (read, delete, unzip and write) so that
 * they run on the IO dispatcher and return a Result instead of throwing. Every method follows the
 * same chain: catch any Throwable into a Failure, rethrow coroutine cancellation, wrap the
 * remaining errors in StorageFailure, log them through GlobalLogger, then call complete(). Callers
 * check the returned Result for errors rather than catching exceptions, except for cancellation.
 */
package app.storage2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.processing.ErrorCode
import app.processing.ErrorException
import common.complete
import logging.LogTag
import logging.GlobalLogger
import result.Failure
import result.Result
import result.Success

class FileStorage(private val context: FileDirectoryProvider) : FileStorageApi {
    override suspend fun readBytes(path: String): Result<ByteArray, StorageFailure> =
        try {
            // withContext keeps the blocking file access off the caller's dispatcher, and anything
            // it throws, including CancellationException, lands in the catch below.
            Success(withContext(Dispatchers.IO) { context.readBytes(path) })
        } catch (e: Throwable) {
            // Catching Throwable rather than Exception means errors are turned into a Failure too,
            // so the chain below has to pick out cancellation before wrapping.
            Failure(e)
        }.onFailure {
            // Cancellation propagates instead of being reported as a storage failure.
            if (it is CancellationException) throw it
        }.mapError {
            // Wrapping happens after the cancellation check, so a cancelled read never turns into
            // a StorageFailure or a log entry.
            StorageFailure(it)
        }.onFailure {
            val message = "Failed to read file [$path] as bytes"
            // When the failure has no cause, a fresh ErrorException built from the same message is
            // logged instead, so the log entry always has a cause.
            GlobalLogger.error(
                cause = it.cause ?: ErrorException(message, 0),
                tag = LogTag.tag,
                message = "$message. $it",
                priority = ErrorCode.Error,
            )
        }.complete()


    override suspend fun readString(path: String): Result<String, StorageFailure> =
        try {
            // Same dispatcher and catch pattern as readBytes; only the provider call and the log
            // text differ.
            Success(withContext(Dispatchers.IO) { context.readString(path) })
        } catch (e: Throwable) {
            Failure(e)
        }.onFailure {
            // Cancellation propagates instead of being reported as a storage failure.
            if (it is CancellationException) throw it
        }.mapError {
            StorageFailure(it)
        }.onFailure {
            val message = "Failed to read file [$path] as string"
            GlobalLogger.error(
                cause = it.cause ?: ErrorException(message, 0),
                tag = LogTag.tag,
                message = "$message. $it",
                priority = ErrorCode.Error,
            )
        }.complete()


    override suspend fun delete(path: String): Result<Unit, StorageFailure> =
        try {
            // The provider's result fills the Result's Unit success type, which matches the
            // declared return type.
            Success(withContext(Dispatchers.IO) { context.delete(path) })
        } catch (e: Throwable) {
            Failure(e)
        }.onFailure {
            // Cancellation propagates instead of being reported as a storage failure.
            if (it is CancellationException) throw it
        }.mapError {
            StorageFailure(it)
        }.onFailure {
            val message = "Failed to delete $path"
            GlobalLogger.error(
                cause = it.cause ?: ErrorException(message, 0),
                tag = LogTag.tag,
                message = "$message. $it",
                priority = ErrorCode.Error,
            )
        }.complete()

    /**
     * Both paths go into the log message, so it shows which archive and which target directory
     * were involved when the unzip fails.
     */
    override suspend fun unzip(path: String, targetDir: String): Result<Unit, StorageFailure> =
        try {
            Success(withContext(Dispatchers.IO) { context.unzip(path, targetDir) })
        } catch (e: Throwable) {
            Failure(e)
        }.onFailure {
            // Cancellation propagates instead of being reported as a storage failure.
            if (it is CancellationException) throw it
        }.mapError {
            StorageFailure(it)
        }.onFailure {
            val message = "Failed to unzip file [$path] into target dir [$targetDir]"
            GlobalLogger.error(
                cause = it.cause ?: ErrorException(message, 0),
                tag = LogTag.tag,
                message = "$message. $it",
                priority = ErrorCode.Error,
            )
        }.complete()

    override suspend fun writeBytes(path: String, bytes: ByteArray): Result<Unit, StorageFailure> =
        try {
            // The later map { } replaces the provider's return value with Unit to fit the declared
            // Result<Unit, StorageFailure>, and the log step before it still receives the failure.
            Success(withContext(Dispatchers.IO) { context.writeBytes(path, bytes) })
        } catch (e: Throwable) {
            Failure(e)
        }.onFailure {
            // Cancellation propagates instead of being reported as a storage failure.
            if (it is CancellationException) throw it
        }.mapError {
            StorageFailure(it)
        }.onFailure {
            val message = "Failed to write to file [$path]"
            GlobalLogger.error(
                cause = it.cause ?: ErrorException(message, 0),
                tag = LogTag.tag,
                message = "$message. $it",
                priority = ErrorCode.Error,
            )
        }.map { }.complete()
}
