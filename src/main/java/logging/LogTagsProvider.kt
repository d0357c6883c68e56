package logging

import app.lambda.SwitchedLambda
import app.report.ReportSender
import app.installation.AppInstallationRepository
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The installation and the hardware it is paired with, which every log sent to monitoring carries. */
data class DeviceInfo(val appInstallationId: String, val hardwareSerialNumber: String?)

/** The device info, the installation's once it is read. */
class DeviceInfoStore(private val installations: AppInstallationRepository) {
  val deviceInfo = MutableStateFlow(DeviceInfo("", null))

  fun launchUpdate(scope: CoroutineScope): Job = scope.launch {
    installations.getOrCreateAppInstallation().onSuccess { deviceInfo.value = DeviceInfo(it.localId, it.hardwareSerialNumber) }
  }
}

/**
 * Sends each log entry to the monitoring SDK, through a logger made on the first entry with the
 * device's tags.
 */
class LogTagsProvider(val deviceInfoStore: DeviceInfoStore) : co.touchlab.kermit.LogWriter() {
  val logger: Lazy<Any?> = lazy(SwitchedLambda(19, this))

  override fun log(severity: co.touchlab.kermit.Severity, message: String, tag: String, throwable: Throwable?) {
    ReportSender.send(logger.value as ReportSender, android.util.Log.VERBOSE + severity.ordinal, message, throwable, mapOf("tag" to tag))
  }
}
