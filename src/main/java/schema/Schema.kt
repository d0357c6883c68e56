/*
 * Declares query classes that each bind one table name to TableQueries, along with notifier
 * lambdas and row types. The tables function builds a lambda that, given an emit callback, calls
 * it once for each listed table name, in order. The notifier objects hold such lambdas, so a
 * clear, delete or update can report the tables it touched.
 */
package schema

import app.database.queries.TableQueries
import contact.EmailAddress
import onboarding.OnboardingStep
import onboarding.StepState
import priorities.Priority
import sheets.SheetId
import units.DisplayUnit

/** The database, as a transaction body receives it. */
interface TransactionScope

class GettingStartedTaskQueries(driver: d6.f_2) : TableQueries(driver, "gettingStartedTaskEntity")

class HomeUiBottomSheetQueries(driver: d6.f_2) : TableQueries(driver, "homeUiBottomSheetEntity")

class TransactionDetailQueries(driver: d6.f_2) : TableQueries(driver, "transactionDetailEntity")

/** The spending limit queries. */
class SetupMode(driver: d6.f_2) : TableQueries(driver, "spendingLimitEntity")

/**
 * emit is cast to (String) -> Unit without a check, so passing any other function type fails only
 * when the lambda is invoked.
 */
private fun tables(vararg names: String): (Any?) -> Unit = { emit ->
  @Suppress("UNCHECKED_CAST")
  names.forEach { (emit as (String) -> Unit)(it) }
}

/** The tables each clear tells its listeners of. */
object TableNotifiers {
  val rotationState = tables("hwKeyBundleEntity")
  val fiatCurrencyPreference = tables("fiatCurrencyPreferenceEntity")
  val gettingStartedTask = tables("gettingStartedTaskEntity")
}

object QueryNotifiers {
  /**
   * These work the same way as TableNotifiers: keyRotation emits keyboxEntity and
   * homeUiBottomSheet emits homeUiBottomSheetEntity.
   */
  val keyRotation = tables("keyboxEntity")
  val homeUiBottomSheet = tables("homeUiBottomSheetEntity")
}

object DeleteNotifiers {
  val spendingLimit = tables("spendingLimitEntity")
  val transactionDetail = tables("transactionDetailEntity")
}

object UpdateNotifiers {
  /**
   * This names the same table as DeleteNotifiers.spendingLimit, so listeners of
   * spendingLimitEntity hear both the deletes and the active-flag updates.
   */
  val spendingLimitActive = tables("spendingLimitEntity")
}

data class DisplayUnitRow(val rowId: Long, val displayUnit: DisplayUnit)

data class TouchpointEmailRow(val touchpointId: String, val email: EmailAddress)

data class SheetRow(val rowId: Long, val sheetId: SheetId)

data class CompletionStateRow(val rowId: Long, val complete: Boolean)

data class StepStateRow(val rowId: Long, val enabled: Boolean)

data class OnboardingStepStateRow(val step: OnboardingStep, val state: StepState)

data class OnboardingStepFlagRow(val step: OnboardingStep, val shouldSkip: Boolean)

data class TouchpointPhoneRow(val touchpointId: String, val phoneNumber: String)

data class PriorityRow(val rowId: Long, val priority: Priority)

data class OnboardingTaskRow(val rowId: Long, val complete: Boolean)
