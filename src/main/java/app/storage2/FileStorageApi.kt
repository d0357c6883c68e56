package app.storage2

import result.Result

/**
 * Files under the app's files folder, by path relative to it; failures come back as results.
 */
interface FileStorageApi {
    suspend fun readBytes(path: String): Result<ByteArray, StorageFailure>

    suspend fun readString(path: String): Result<String, StorageFailure>

    suspend fun delete(path: String): Result<Unit, StorageFailure>

    suspend fun unzip(path: String, targetDir: String): Result<Unit, StorageFailure>

    suspend fun writeBytes(path: String, bytes: ByteArray): Result<Unit, StorageFailure>
}
