/*
 * Reports which table names a query touches by calling the given callback once per name, with the
 * names chosen by an integer variant. Shared instances in the companion fix each variant from 0 to
 * 29, and many neighbouring pairs emit the same name. Callers see names only through the callback;
 * nothing is returned.
 */
package app.database.queries

import kotlin.jvm.functions.Function1

/**
 * variant is not range-checked: any value outside 0 to 28, including negatives, falls to the else
 * branch.
 */
class TableEmitter(private val variant: Int): (Function1<String, Unit>) -> Unit {
  override fun invoke(emit: Function1<String, Unit>) {
    when (variant) {
      0 -> emit("electrumConfigEntity")
      1 -> emit("emailTouchpointEntity")
      2 -> emit("emailTouchpointEntity")
      3 -> emit("exchangeRateEntity")
      4 -> emit("exchangeRateEntity")
      5 -> emit("fiatCurrencyMobilePayConfigurationEntity")
      6 -> emit("fiatCurrencyMobilePayConfigurationEntity")
      7 -> emit("fiatCurrencyPreferenceEntity")
      8 -> emit("fiatCurrencyPreferenceEntity")
      9 -> emit("fiatCurrencyEntity")
      10 -> emit("fiatCurrencyEntity")
      11 -> emit("firmwareCoredumpsEntity")
      12 -> emit("firmwareCoredumpsEntity")
      13 -> emit("firmwareDeviceInfoEntity")
      14 -> emit("firmwareDeviceInfoEntity")
      15 -> emit("firmwareMetadataEntity")
      16 -> emit("firmwareMetadataEntity")
      17 -> emit("firmwareTelemetryEntity")
      18 -> emit("firmwareTelemetryEntity")
      // Variant 19 is the only case with more than one name. It calls emit three times, in the
      // order active, full, onboarding.
      19 -> { emit("activeFullAccountEntity")
        emit("fullAccountEntity")
        emit("onboardingFullAccountEntity") }
      20 -> emit("onboardingFullAccountEntity")
      21 -> emit("fullAccountEntity")
      22 -> emit("activeFullAccountEntity")
      23 -> emit("onboardingFullAccountEntity")
      24 -> emit("fwupDataEntity")
      25 -> emit("fwupDataEntity")
      26 -> emit("gettingStartedTaskEntity")
      27 -> emit("gettingStartedTaskEntity")
      28 -> emit("gettingStartedTaskEntity")
      else -> emit("historicalExchangeRateEntity")
    }
  }

  /**
   * Each emitter is created once and reused. Paired entries such as emailTouchpointTable (1) and
   * emailTouchpointTableAlt (2) are distinct objects that emit the same name.
   */
  companion object {
    val electrumConfigTable: TableEmitter = TableEmitter(0)
    val emailTouchpointTable: TableEmitter = TableEmitter(1)
    val emailTouchpointTableAlt: TableEmitter = TableEmitter(2)
    val exchangeRateTable: TableEmitter = TableEmitter(3)
    val exchangeRateTableAlt: TableEmitter = TableEmitter(4)
    val fiatCurrencyMobilePayTable: TableEmitter = TableEmitter(5)
    val fiatCurrencyMobilePayTableAlt: TableEmitter = TableEmitter(6)
    val fiatCurrencyPreferenceTable: TableEmitter = TableEmitter(7)
    val fiatCurrencyPreferenceTableAlt: TableEmitter = TableEmitter(8)
    val fiatCurrencyTable: TableEmitter = TableEmitter(9)
    val fiatCurrencyTableAlt: TableEmitter = TableEmitter(10)
    val firmwareCoredumpsTable: TableEmitter = TableEmitter(11)
    val firmwareCoredumpsTableAlt: TableEmitter = TableEmitter(12)

    // The coredump delete reads the coredump table's emitter under this name.
    val coredumpTableEmitter: TableEmitter = firmwareCoredumpsTable
    val firmwareDeviceInfoTable: TableEmitter = TableEmitter(13)
    val firmwareDeviceInfoTableAlt: TableEmitter = TableEmitter(14)
    val firmwareMetadataTable: TableEmitter = TableEmitter(15)
    val firmwareMetadataTableAlt: TableEmitter = TableEmitter(16)
    val firmwareTelemetryTable: TableEmitter = TableEmitter(17)
    val firmwareTelemetryTableAlt: TableEmitter = TableEmitter(18)
    /**
     * fullAccountTables differs from fullAccountTable (21): it reports all three account tables
     * rather than one.
     */
    val fullAccountTables: TableEmitter = TableEmitter(19)
    val onboardingFullAccountTable: TableEmitter = TableEmitter(20)
    val fullAccountTable: TableEmitter = TableEmitter(21)
    val activeFullAccountTable: TableEmitter = TableEmitter(22)
    /**
     * onboardingFullAccountTable (20) and this emitter (23) emit the same name even though their
     * variants are not adjacent.
     */
    val onboardingFullAccountTableAlt: TableEmitter = TableEmitter(23)
    val fwupDataTable: TableEmitter = TableEmitter(24)
    val fwupDataTableAlt: TableEmitter = TableEmitter(25)
    val gettingStartedTaskTable: TableEmitter = TableEmitter(26)
    val gettingStartedTaskTableAlt: TableEmitter = TableEmitter(27)
    val gettingStartedTaskTableSecond: TableEmitter = TableEmitter(28)
    /**
     * Variant 29 reaches the else branch rather than a numbered case, which gives
     * historicalExchangeRateEntity.
     */
    val historicalExchangeRateTable: TableEmitter = TableEmitter(29)
  }
}
