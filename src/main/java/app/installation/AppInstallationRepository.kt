/*
 * Wraps the app installation queries of a lazily obtained database in operations that return a
 * Result. Each operation runs a lambda object against the queries inside runCatching, so a thrown
 * exception becomes an Err instead of escaping. The repository passes itself to the lambda. On
 * failure it logs and returns the original Err unchanged.
 */
package app.installation

import app.bridge.UuidSupplier
import app.processing.ErrorException
import app.support2.AppLogger
import app.support2.SharedUtils
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.runCatching

public class AppInstallationRepository(
  private val remote: RemoteApi,
  internal val local: UuidSupplier
) : AppInstallationStore {
  /**
   * Resolved on first access, so remote.database() is called at most once per repository, and only
   * when an operation first needs it.
   */
  internal val database by lazy {
      remote.database()
  }

  override suspend fun getOrCreateAppInstallation(
  ): Result<AppInstallation, Throwable> = database.appInstallationQueries.runCatching {
      AppInstallationLambda.invoke(this@AppInstallationRepository)
  }
      .onFailure {
          // A throwable with no cause is logged through a fresh ErrorException, but the returned
          // Result still carries the original throwable.
          val cause = it.cause ?: ErrorException(
              message = "Failed to get or create app installation"
          )
          AppLogger.e(cause) {
              "Failed to get or create app installation. $it"
          }
      }

  override suspend fun updateHardwareSerialNumber(
      serialNumber: String): Result<Unit, Throwable> {
      return database.appInstallationQueries.runCatching {
          SerialNumberLambda.invoke(this@AppInstallationRepository, serialNumber)
      }.onFailure {
          val cause = it.cause ?: ErrorException(
              message = "Failed to update app installation hardware serial number"
          )
          AppLogger.e(cause) {
              "Failed to update app installation hardware serial number. $it"
          }
      }
  }
}
