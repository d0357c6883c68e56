package app.database.queries

import kotlin.Long
import kotlin.Double

/**
 * Builds a FirmwareDeviceInfoEntity from one row's columns in select order. Nullable text columns pass
 * through unchanged, so absent device fields stay null.
 */
internal object FirmwareDeviceInfoEntityMapper {
  fun create(
    rowId: Long,
    deviceId: String?,
    label: String?,
    serial: String?,
    firmware: String?,
    activeSlot: SlotConfig,
    ratio: Double,
    firstValue: Long,
    secondValue: Long,
    thirdValue: Long,
    fourthValue: Long,
    secureBootConfig: SecureBootConfig,
  ) = FirmwareDeviceInfoEntity(
    rowId = rowId,
    deviceId = deviceId,
    label = label,
    serial = serial,
    firmware = firmware,
    activeSlot = activeSlot,
    ratio = ratio,
    firstValue = firstValue,
    secondValue = secondValue,
    thirdValue = thirdValue,
    fourthValue = fourthValue,
    secureBootConfig = secureBootConfig,
  )
}
