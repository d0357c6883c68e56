/*
 * Bundles many two-argument actions into one function type, with an integer kind fixed at
 * construction and shared instances kept in the companion. Depending on kind, invoke does one of
 * several things: runs empty composable content, hands a DataStore update failure to its pending
 * update, wipes or resets database tables, wraps two values into a typed row, or logs a request
 * retry. Database kinds execute raw SQL or clear calls first and then notify the listeners of the
 * touched table, so observers hear of the change only after the statement has run. Arguments
 * arrive untyped and are cast per kind, so a mismatched pair throws ClassCastException.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import androidx.lifecycle.c1_2

import contact.EmailAddress

import database.DatabaseHolder

import drivers.DriverCalls

import java.util.concurrent.CancellationException

import kq.d_2

import levels.LogLevel

import logs.LogConfig
import logs.LogTags
import logs.Logs

import onboarding.OnboardingStep
import onboarding.StepState

import priorities.Priority

import schema.CompletionStateRow
import schema.DeleteNotifiers
import schema.DisplayUnitRow
import schema.GettingStartedTaskQueries
import schema.HomeUiBottomSheetQueries
import schema.OnboardingStepFlagRow
import schema.OnboardingStepStateRow
import schema.OnboardingTaskRow
import schema.PriorityRow
import schema.QueryNotifiers
import schema.SetupMode
import schema.SheetRow
import schema.StepStateRow
import schema.TableNotifiers
import schema.TouchpointEmailRow
import schema.TouchpointPhoneRow
import schema.TransactionDetailQueries
import schema.TransactionScope
import schema.UpdateNotifiers

import severities.SeverityMapping

import sheets.SheetId

import sqlcore.TransactionResult

import statements.StatementBlock

import units.DisplayUnit

class MigrationStep(val kind: Int) : (Any?, Any?) -> Any?
{

    /**
     * Handles the kinds whose work needs a DatabaseHolder, and the cast fails unless the scope is
     * one. In each branch the statement runs before its notify call.
     */
    fun migrate(shortcutDao: TransactionScope, instance: TransactionResult)
    {
        // Fetched once here because both kind 3 and kind 24 notify rotation state listeners with
        // it.
        val rotationNotifier = TableNotifiers.rotationState
        val db: DatabaseHolder = shortcutDao as DatabaseHolder
        when (kind)
        {
            // Kind 3 runs StatementBlock 25 on the key rotation queries through d_2.K2 and then
            // StatementBlock 24 on the rotation state queries, notifying after each.
            3 ->
            {
                val keyQueries = db.keyRotationQueries
                d_2.K2(keyQueries, StatementBlock(25, keyQueries))
                keyQueries.notify(1198144021, QueryNotifiers.keyRotation)
                val stateQueries = db.rotationStateQueries
                d_2.K2(stateQueries, StatementBlock(24, stateQueries))
                stateQueries.notify(-1917728266, rotationNotifier)
                return
            }
            4 ->
            {
                db.authKeyRotationAttemptQueries.clear()
                return
            }
            5 ->
            {
                // Inserts the single empty rotation attempt row.
                val attempts = db.authKeyRotationAttemptQueries
                DriverCalls.execute(
                    attempts.driver, -108413112,
                    "INSERT INTO authKeyRotationAttemptEntity(\n    rowId, destinationAppGlobalAuthKey, destinationAppRecoveryAuthKey, destinationAppGlobalAuthKeyHwSignature\n)\nVALUES (0, NULL, NULL, NULL)"
                )
                attempts.notify(-108413112, c1_2.z0)
                return
            }
            7 ->
            {
                db.pendingTransactionQueries.clear()
                return
            }
            19 ->
            {
                db.homeSheetQueries.clear()
                return
            }
            20 ->
            {
                db.preferenceQueries.clear()
                return
            }
            21 ->
            {
                db.settingsQueries.clear()
                return
            }
            // Kind 24 repeats the rotation state step of kind 3, then clears the transaction,
            // transfer, payment and activity tables in that order.
            24 ->
            {
                val stateQueries = db.rotationStateQueries
                d_2.K2(stateQueries, StatementBlock(24, stateQueries))
                stateQueries.notify(-1917728266, rotationNotifier)
                db.transactionQueries.clear()
                db.transferQueries.clear()
                db.paymentQueries.clear()
                db.activityQueries.clear()
                return
            }
            27 ->
            {
                db.limitStateQueries.clear()
                return
            }
            // Kind 28 deletes every fiat currency preference row with raw SQL instead of a clear
            // call, then notifies that table's listeners.
            28 ->
            {
                val fiatCurrencyPreferenceEntityDao = db.fiatCurrencyPreferenceQueries
                DriverCalls.execute(fiatCurrencyPreferenceEntityDao.driver, 1733428328, "DELETE FROM fiatCurrencyPreferenceEntity")
                fiatCurrencyPreferenceEntityDao.notify(1733428328, TableNotifiers.fiatCurrencyPreference)
                return
            }
            else ->
            {
                // Reached only through invoke's fallback, by kind 29 or any kind outside 0 to 28;
                // it clears auth state first and then sessions.
                db.authStateQueries.clear()
                db.sessionQueries.clear()
                return
            }
        }
    }

    /**
     * Serves kinds 25 and 26. Kind 25 keeps every spending limit row but sets active to 0, while
     * kind 26 deletes all rows. Each notifies with the notifier that matches its statement.
     */
    fun migrateSpendingLimits(g3: SetupMode, i: TransactionResult)
    {
        if (kind != 25)
        {
            DriverCalls.execute(g3.driver, 1537663941, "DELETE FROM spendingLimitEntity")
            g3.notify(1537663941, DeleteNotifiers.spendingLimit)
        } else
        {
            DriverCalls.execute(g3.driver, 952625379, "UPDATE spendingLimitEntity\nSET active = 0")
            g3.notify(952625379, UpdateNotifiers.spendingLimitActive)
        }
    }

    /**
     * Backs kinds 0 and 1, which draw nothing; when the composer cannot skip, the call returns
     * without emitting any content.
     */
    fun invoke(composer: Composer, changed: Int)
    {
        // Empty content: only skips when nothing changed.
        if ((changed and 0xb) == 2 && composer.skipping)
        {
            composer.skipToGroupEnd()
        }
    }


    /**
     * Dispatches on kind and casts first and second to the types each branch expects, so an
     * instance must be called with arguments that match its kind.
     */
    override operator fun invoke(first: Any?, second: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                invoke(first as Composer, (second as Number).toInt())
                return Unit
            }
            1 ->
            {
                invoke(first as Composer, (second as Number).toInt())
                return Unit
            }
            2 ->
            {
                // Fails a pending update whose message could not be delivered.
                val h: h4.o_2 = first as h4.o_2
                // A null error is accepted and replaced below by a CancellationException, so q0
                // always receives a non-null cause.
                val error: Throwable? = second as Throwable?
                if (h is h4.n_2)
                {
                    val cause: Throwable = error
                        ?: CancellationException("DataStore scope was cancelled before updateData could complete")

                    (h.b as ju.r_2).q0(cause)
                    // Any o_2 that is not an n_2 falls to the else branch, which returns Unit
                    // without touching it.
                    return Unit
                } else
                {
                    return Unit
                }

            }
            // These kinds all need a DatabaseHolder, so the work is delegated to migrate.
            3, 4, 5, 7, 19, 20, 21, 24, 27, 28 ->
            {

                migrate(
                    first as TransactionScope,
                    second as TransactionResult
                )
                return Unit
            }
            // Kind 6 deletes every transaction detail row, then notifies that table's listeners.
            6 ->
            {
                val queries: TransactionDetailQueries = first as TransactionDetailQueries
                DriverCalls.execute(queries.driver, 680107301, "DELETE FROM transactionDetailEntity")
                queries.notify(680107301, DeleteNotifiers.transactionDetail)
                return Unit
            }
            8 ->
            {

                // Numeric keys accept any Number and widen it to Long; for example, an Int 7
                // becomes 7L before DisplayUnitRow is built.
                val app: Long = (first as Number).toLong()
                return DisplayUnitRow(app, second as DisplayUnit)

            }
            9 ->
            {

                return TouchpointEmailRow(

                    first as String,
                    second as EmailAddress
                )
            }
            10 ->
            {

                return SheetRow(
                    (first as Number).toLong(), second as SheetId
                )
            }
            11 ->
            {

                return CompletionStateRow(
                    (first as Number).toLong(), second as Boolean
                )
            }
            // Kinds 11, 12 and 17 take the same Long and Boolean pair, so the kind alone decides
            // which row type is produced.
            12 ->
            {

                return StepStateRow(
                    (first as Number).toLong(), second as Boolean
                )
            }
            13 ->
            {

                // This row is keyed by an OnboardingStep instead of a number, so first is cast
                // directly without widening.
                return OnboardingStepStateRow(

                    first as OnboardingStep, second as StepState
                )
            }
            14 ->
            {

                return OnboardingStepFlagRow(
                    first as OnboardingStep, second as Boolean
                )
            }
            15 ->
            {

                return TouchpointPhoneRow(
                    first as String, second as String
                )
            }
            16 ->
            {

                return PriorityRow(
                    (first as Number).toLong(), second as Priority
                )
            }
            17 ->
            {

                return OnboardingTaskRow(
                    (first as Number).toLong(), second as Boolean
                )
            }
            18 ->
            {

                val retryContext: mp.o0_2 = first as mp.o0_2
                val level: LogLevel = LogLevel.Info
                val logger = Logs.logger
                val severity = SeverityMapping.fromLevel(level)
                val tag: String = LogTags.defaultTag
                // Fields a and b are inserted as text; for example, a b of 2 produces a message
                // ending in "retry count 2".
                val request = retryContext.a
                val retryCount = retryContext.b

                // The message is built before the severity check, so the string is created even
                // when the entry is then dropped.
                val message: String =
                    "retrying request: " + request + ", retry count " + retryCount

                // Logs only when the configured minimum severity allows it.
                if ((logger.config as LogConfig).minSeverity.compareTo(severity) <= 0)
                {
                    logger.log(severity, tag, message, null)
                }
                return Unit
            }
            22 ->
            {

                // Kind 22 deletes all getting started task rows and notifies their listeners, and
                // kind 23 below does the same for home bottom sheets.
                val queries: GettingStartedTaskQueries = first as GettingStartedTaskQueries
                DriverCalls.execute(queries.driver, 1827065609, "DELETE FROM gettingStartedTaskEntity")
                queries.notify(1827065609, TableNotifiers.gettingStartedTask)
                return Unit
            }
            23 ->
            {

                val queries: HomeUiBottomSheetQueries = first as HomeUiBottomSheetQueries
                DriverCalls.execute(queries.driver, -1485478322, "DELETE FROM homeUiBottomSheetEntity")
                queries.notify(-1485478322, QueryNotifiers.homeUiBottomSheet)
                return Unit
            }
            25, 26 ->
            {

                // Both spending limit kinds go here, and migrateSpendingLimits chooses between the
                // reset and the delete by kind.
                migrateSpendingLimits(
                    first as SetupMode,
                    second as TransactionResult
                )
                return Unit
            }
            else ->
            {

                // Kind 29 and any kind not listed above land here and reach migrate's else branch,
                // which clears auth state and then sessions.
                migrate(
                    first as TransactionScope,
                    second as TransactionResult
                )
                return Unit
            }
        }
    }


    /**
     * One shared instance per kind from 0 to 29. Each instance's behaviour is set by its number in
     * invoke, not by its property name.
     */
    companion object
    {
        val emptyContent: MigrationStep = MigrationStep(0)
        val emptyContentAlt: MigrationStep = MigrationStep(1)

        val dataStoreCancel: MigrationStep = MigrationStep(2)
        val authKeyRotation: MigrationStep = MigrationStep(3)
        // With kind 4, migrate clears the rotation attempt table; the single empty attempt row is
        // inserted by kind 5.
        val authKeyRotationInsert: MigrationStep = MigrationStep(4)
        val tableCleanup: MigrationStep = MigrationStep(5)
        // With kind 6, invoke deletes transaction detail rows; retry logging is done by kind 18.
        val retryLogging: MigrationStep = MigrationStep(6)
        val transactionCleanupA: MigrationStep = MigrationStep(7)
        val buildSizeTokens: MigrationStep = MigrationStep(8)
        val buildAmountSheet: MigrationStep = MigrationStep(9)
        val buildTouchpointSheet: MigrationStep = MigrationStep(10)
        val buildCompletionState: MigrationStep = MigrationStep(11)
        val buildStepState: MigrationStep = MigrationStep(12)
        val buildPhoneTouchpoint: MigrationStep = MigrationStep(13)
        val buildPriorityState: MigrationStep = MigrationStep(14)

        val buildRetryState: MigrationStep = MigrationStep(15)
        val buildStepFlag: MigrationStep = MigrationStep(16)
        val clearOnboardingTasks: MigrationStep = MigrationStep(17)
        val retryRequestLogger: MigrationStep = MigrationStep(18)
        val clearHomeSheets: MigrationStep = MigrationStep(19)
        val clearPreferences: MigrationStep = MigrationStep(20)
        val clearSettings: MigrationStep = MigrationStep(21)
        val clearGettingStarted: MigrationStep = MigrationStep(22)
        val clearDeviceStates: MigrationStep = MigrationStep(23)
        val clearTransactions: MigrationStep = MigrationStep(24)
        // Kind 25 marks spending limits inactive, kind 26 deletes them, and kind 28 clears fiat
        // currency preferences.
        val clearCurrencyPrefs: MigrationStep = MigrationStep(25)
        val clearSpendingLimitsActive: MigrationStep = MigrationStep(26)
        val clearSpendingLimits: MigrationStep = MigrationStep(27)
        val clearBottomSheets: MigrationStep = MigrationStep(28)
        val clearAuthStates: MigrationStep = MigrationStep(29)
    }
}
