package app.installation

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.database.impl.DatabaseImpl
import com.github.michaelbull.result.Result

/** This install of the app: its own id, and the serial number of the hardware paired with it. */
data class AppInstallation(val localId: String, val hardwareSerialNumber: String?)

/** Opens the app database. */
typealias RemoteApi = app.api.ConnectivityApi

interface AppInstallationStore : InstallationRepository {
  suspend fun getOrCreateAppInstallation(): Result<AppInstallation, Throwable>

  suspend fun updateHardwareSerialNumber(serialNumber: String): Result<Unit, Throwable>
}

/** The installation record: one row. */
class AppInstallationQueries(private val driver: SqlDriver) {
  fun getAppInstallation(): AppInstallation? = driver.executeQuery(
    null,
    "SELECT localId, hardwareSerialNumber FROM appInstallationEntity WHERE rowId = 0",
    { cursor -> QueryResult.Value(if (cursor.next().value) AppInstallation(cursor.getString(0)!!, cursor.getString(1)) else null) },
    0,
  ).value

  fun insertAppInstallation(localId: String) {
    driver.execute(null, "INSERT INTO appInstallationEntity(rowId, localId) VALUES(0, ?)", 1) { bindString(0, localId) }
  }

  fun updateHardwareSerialNumber(serialNumber: String) {
    driver.execute(null, "UPDATE appInstallationEntity SET hardwareSerialNumber = ? WHERE rowId = 0", 1) { bindString(0, serialNumber) }
  }
}

internal val DatabaseImpl.appInstallationQueries: AppInstallationQueries get() = AppInstallationQueries(driver)

/** Reads the installation record, making it with a new id the first time. */
object AppInstallationLambda {
  fun invoke(repository: AppInstallationRepository): AppInstallation {
    val queries = repository.database.appInstallationQueries
    return queries.getAppInstallation() ?: run {
      queries.insertAppInstallation(repository.local())
      queries.getAppInstallation()!!
    }
  }
}

/** Keeps the serial number of the paired hardware on the installation record. */
object SerialNumberLambda {
  fun invoke(repository: AppInstallationRepository, serialNumber: String) {
    AppInstallationLambda.invoke(repository)
    repository.database.appInstallationQueries.updateHardwareSerialNumber(serialNumber)
  }
}
