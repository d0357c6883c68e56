/*
 * Routes one callback to one of many renderings, chosen by kind, and casts owner to the model type
 * that branch expects. The two-argument invoke handles kind 9 as a database delete. It forwards
 * every other kind to invoke(ComposeContext, Int) after casting its arguments. changed plays three
 * roles: restart flags for the screen calls, an absolute item index for kinds 1 and 2, and a row
 * count for kind 9. Most branches call a single screen function with refreshFlags(changed or 1).
 */
package app.lambda2

import build.wallet.statemachine.account.ChooseAccountAccessModel
import build.wallet.statemachine.account.create.full.hardware.PairNewHardwareBodyModel
import build.wallet.statemachine.cloud.health.CloudBackupHealthDashboardBodyModel
import build.wallet.statemachine.cloud.health.CloudBackupHealthStatusCardModel
import build.wallet.statemachine.core.InAppBrowserModel
import build.wallet.statemachine.core.LoadingSuccessBodyModel
import build.wallet.statemachine.core.form.FormBodyModel
import build.wallet.statemachine.demo.DemoModeConfigBodyModel
import build.wallet.statemachine.dev.DebugMenuBodyModel
import build.wallet.statemachine.dev.FirmwareMetadataBodyModel
import build.wallet.statemachine.dev.analytics.AnalyticsBodyModel
import build.wallet.statemachine.dev.featureFlags.FeatureFlagsBodyModel
import build.wallet.statemachine.dev.lightning.ChannelOpenRowModel
import build.wallet.statemachine.dev.lightning.ConnectAndOpenChannelBodyModel
import build.wallet.statemachine.dev.lightning.LightningDebugBodyModel
import build.wallet.statemachine.dev.lightning.LightningSendReceiveBodyModel
import build.wallet.statemachine.dev.logs.LogRowModel
import app.access.AccessScreens
import app.binding.LongArgLambda
import app.compose2.ComposeHelpers
import app.database.AppDatabase
import app.dbprovider.DatabaseProvider
import app.debug.DebugRowModel
import app.demo.DemoScreens
import app.device.RoomDataSource
import app.firmwareui.FirmwareScreens
import app.flows.FlowHelpers
import app.formitems.FormItemModel
import app.forms.FormScreens
import app.formsections.FormSectionModel
import app.grids.GridItemContent
import app.grids.GridItemProvider
import app.grids.GridItemScope
import app.health.HealthCards
import app.items.ItemModel
import app.layoutnodes.NodeComposable
import app.lightning.LightningScreens
import app.lists.ListItemContent
import app.lists.ListItemProvider
import app.rows.RestartableScreens
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.screens.ScreenHelpers
import app.semantics.SemanticsModifiers
import app.sentinels.ComposeSentinels
import app.sheets.ItemRows
import app.support2.SharedUtils
import app.compose2.StringArgLambda
import app.database.queries.TableEmitter
import app.ui.content.ComposeStub
import app.ui.content.MaterialComposable
import app.ui.layout.ModifierCompanion
import app.windows.PopupComposable
import app.windows.WindowComposable

/**
 * owner, changed and kind are fixed at construction, so each instance always takes the same branch
 * with the same owner. If kind does not match the owner's runtime type, the cast throws a
 * ClassCastException.
 */
class BodyModelRenderer(
    private val owner: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Kind 9 ignores value and second. For every other kind, value must be a ComposeContext and
     * second a Number, or the casts below throw.
     */
    override fun invoke(value: Any?, second: Any?) {
        when (kind) {
            9 -> {
                // The casts go through the owner's provider to reach the database on every call.
                val db = (((owner as RoomDataSource).databaseProvider as DatabaseProvider).database() as AppDatabase)
                val query = db.coredumpQueries
                // changed is the number of rows to remove, not an id. The statement deletes that
                // many coredump rows with the smallest ids: 5 removes the five lowest ids, and
                // with only three rows stored it removes all three.
                val id = changed.toLong()
                // The same numeric identifier is passed to notifyQueries below, which pairs this
                // statement with the notification for the coredump table.
                query.driver.execute(
                    919737902,
                    "DELETE FROM firmwareCoredumpsEntity\nWHERE id IN\n(SELECT id FROM firmwareCoredumpsEntity ORDER BY id ASC LIMIT ?)",
                    1,
                    LongArgLambda(3, id),
                )
                // The notification comes after the delete, so observers of the coredump table are
                // told only once the rows are gone.
                query.notifyQueries(919737902, TableEmitter.coredumpTableEmitter)
            }
            else -> invoke(value as ComposeContext, (second as Number).toInt())
        }
    }

    /**
     * Every kind except 9 is handled here, whether called directly or forwarded from the other
     * invoke. Only kinds 1, 2 and 4 inspect flags.
     */
    fun invoke(value: ComposeContext, flags: Int) {
        // Bit 0 is forced on before the value goes through refreshFlags: changed 6 becomes 7, and
        // 7 stays 7. This one value feeds every screen branch.
        val changedFlags = changed or 1
        val ownerRef = owner
        when (kind) {
            0 -> (ownerRef as DriveRepository).render(value, ComposeHelpers.refreshFlags(changedFlags))
            1 -> {
                // Skipping happens only when bits 0, 1 and 3 of flags equal exactly 2 and the
                // composer reports it is skipping. Flags 2 qualifies; flags 3 or 10 always render.
                if ((flags and 0xb) == 2) {
                    val composer = value as ComposeContextImpl
                    if (composer.isSkipping()) {
                        composer.skipRest()
                        return
                    }
                }
                val src = ownerRef as ListItemProvider
                val localsMap = src.content
                // changed is an absolute item index. intervalAt finds the interval containing it,
                // and slotIndex is the offset inside that interval: an interval starting at 10
                // with changed 13 gives slot 3.
                val idx = localsMap.intervals.intervalAt(changed)
                val slotIndex = changed - idx.startIndex
                val key = (idx.value as ListItemContent).item
                // The list item receives the provider's own scope and flags 0.
                key.invoke(src.scope, slotIndex, value, 0)
            }
            2 -> {
                if ((flags and 0xb) == 2) {
                    val composer = value as ComposeContextImpl
                    if (composer.isSkipping()) {
                        composer.skipRest()
                        return
                    }
                }
                val src = ownerRef as GridItemProvider
                val itemsMap = src.content
                val idx = itemsMap.intervals.intervalAt(changed)
                val slotIndex = changed - idx.startIndex
                val key = (idx.value as GridItemContent).item
                // Unlike the list branch, grid items get the shared GridItemScope instance and
                // flags 6.
                key.invoke(GridItemScope.INSTANCE, slotIndex, value, 6)
            }
            3 -> ItemRows.itemRow(ownerRef as ItemModel, value, ComposeHelpers.refreshFlags(changedFlags))
            4 -> {
                if ((flags and 0xb) == 2) {
                    val composer = value as ComposeContextImpl
                    if (composer.isSkipping()) {
                        composer.skipRest()
                        return
                    }
                }
                // For kind 4 the owner is the text itself.
                val text = ownerRef as String
                val modifier = ModifierCompanion.instance
                val composer = value as ComposeContextImpl
                // The group brackets the remembered semantics lambda. A new StringArgLambda is
                // built only when the text changed or the slot still holds the empty sentinel;
                // otherwise the cached instance is reused.
                composer.startGroup(1157296644)
                val changedText = composer.hasChanged(text)
                var prevValue = composer.cachedValue()
                if (changedText || prevValue === ComposeSentinels.EMPTY) {
                    prevValue = StringArgLambda(text, 7)
                    composer.updateCachedValue(prevValue)
                }
                composer.endGroup(false)
                // The flag argument is (changed shr 12) and 0xe. For example, changed 0x6000
                // shifts to 6 and stays 6, while 0x7000 shifts to 7 and masks to 6.
                ComposeStub.text(
                    text, SemanticsModifiers.semantics(modifier, false, prevValue as (Any?) -> Unit), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    value, changed shr 12 and 0xe, 0, 131068
                )
            }
            // Kinds 5 to 8 and 10 to 28 pass owner, the context and the refreshed flags straight
            // to one screen function, with no skip check. Any kind not matched falls through to
            // the log row, so its owner must be a LogRowModel.
            5 -> (ownerRef as MaterialComposable).render(value, ComposeHelpers.refreshFlags(changedFlags))
            6 -> (ownerRef as NodeComposable).render(value, ComposeHelpers.refreshFlags(changedFlags))
            7 -> (ownerRef as WindowComposable).render(value, ComposeHelpers.refreshFlags(changedFlags))
            8 -> (ownerRef as PopupComposable).render(value, ComposeHelpers.refreshFlags(changedFlags))
            10 -> AccessScreens.chooseAccountAccess(
                ownerRef as ChooseAccountAccessModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            11 -> RestartableScreens.pairNewHardware(
                ownerRef as PairNewHardwareBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            12 -> RestartableScreens.cloudBackupHealthDashboard(
                ownerRef as CloudBackupHealthDashboardBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            13 -> HealthCards.cloudBackupHealthStatusCard(
                ownerRef as CloudBackupHealthStatusCardModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            14 -> ScreenHelpers.inAppBrowser(
                ownerRef as InAppBrowserModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            15 -> FlowHelpers.loadingSuccessBody(
                ownerRef as LoadingSuccessBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            16 -> FormScreens.formItem(
                ownerRef as FormItemModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            17 -> FormScreens.formBody(
                ownerRef as FormBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            18 -> FormScreens.formSection(
                ownerRef as FormSectionModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            19 -> DemoScreens.demoModeConfig(
                ownerRef as DemoModeConfigBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            20 -> ComposeHelpers.debugMenu(
                ownerRef as DebugMenuBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            21 -> FirmwareScreens.firmwareMetadata(
                ownerRef as FirmwareMetadataBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            22 -> AccessScreens.analytics(
                ownerRef as AnalyticsBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            23 -> AccessScreens.debugRow(
                ownerRef as DebugRowModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            24 -> RestartableScreens.featureFlags(
                ownerRef as FeatureFlagsBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            25 -> RestartableScreens.channelOpenRow(
                ownerRef as ChannelOpenRowModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            26 -> RestartableScreens.connectAndOpenChannel(
                ownerRef as ConnectAndOpenChannelBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            27 -> LightningScreens.lightningDebug(
                ownerRef as LightningDebugBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            28 -> SharedUtils.lightningSendReceive(
                ownerRef as LightningSendReceiveBodyModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
            else -> ScreenHelpers.logRow(
                ownerRef as LogRowModel, value, ComposeHelpers.refreshFlags(changedFlags)
            )
        }
    }
}
