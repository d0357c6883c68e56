/*
 * Lays out a timer screen through three chained composable functions. TimerForm unpacks a timer
 * model, TimerBody wraps the title and subtitle into a content lambda, and TimerSection builds a
 * box node holding the timer indicator and that content. Each function opens a restart group,
 * builds a dirty mask with three bits per parameter from changedFlags, defaultFlags and composer
 * change checks, and skips its body when all parameters are unchanged and the composer allows
 * skipping. On exit, each registers an update object that reruns it with the same arguments.
 */
package app.timer;

import bitmap.NodePropertySetter;
import box.BoxLayout;
import build.wallet.statemachine.core.TimerDirection;
import build.wallet.statemachine.core.form.FormMainContentModel;
import app.camera.EnumNames;
import composables.ComposableLambdas;
import factory.ComposeFactory;
import functions.BinaryFunction;
import indicator.TimerIndicators;
import app.lambdas.LayoutNodeSetter;
import kotlin.jvm.internal.Intrinsics;
import measure.LayoutMeasurePolicy;
import node.NodeCallbacks;
import node.UiNode;
import runtime.ComposeNode;
import runtime.ComposerApi;
import runtime.ComposerCore;
import runtime.CompositionLocalState;
import runtime.RestartScope;
import runtime.UpdaterScope;
import app.compose.screens.LayoutMeasureHolder;
import app.support2.SharedUtils;
import sheets.TimerSectionUpdate;
import app.sheets.TitleBodyText;
import tokens.DefaultAlignments;
import ui.AlignmentSpec;
import ui.EmptyModifier;
import ui.UiModifier;

public abstract class TimerComposables {

    /**
     * Bit 0 of defaultFlags marks the modifier as defaulted and bit 1 the model. Each parameter's
     * dirty slot holds 2 when unchanged and 4 when changed, shifted to that parameter's position,
     * or the full slot pattern when it is defaulted.
     */
    public static final void TimerForm(UiModifier modifier, FormMainContentModel.Timer timerModel, ComposerApi composer,
            int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(timerModel, "model");
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(626769546);
        int defaultModifier = defaultFlags & 1;
        int dirty;
        UiModifier modifier2;
        if (defaultModifier != 0) {
            dirty = changedFlags | 6;
            modifier2 = modifier;
        } else if ((changedFlags & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composerCore.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier2 = modifier;
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= composerCore.changed(timerModel) ? 32 : 16;
        }
        // 0x5b keeps the modifier and model slots, minus their top bits. Example: both unchanged
        // give 2 | 16 = 18 and the body is skipped. A changed model sets 32 instead, so dirty &
        // 0x5b is 2 and the body runs.
        if ((dirty & 0x5b) == 18 && composerCore.getSkipping()) {
            composerCore.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            // Only the modifier's bits are passed on. The constant size 268 gets the 0x180000
            // pattern, and the other arguments get zero bits, so TimerBody checks them itself.
            TimerBody(modifier2, timerModel.getTitle(), timerModel.getSubtitle(), timerModel.getTimerProgress(),
                    timerModel.getDirection(), timerModel.getTimerRemainingSeconds(), 268, composerCore,
                    dirty & 0xe | 0x180000, 0);
        }
        RestartScope endRestartGroup = composerCore.endRestartGroup();
        if (endRestartGroup != null) {
            // The update object receives the caller's original flags, so a rerun repeats the same
            // change checks.
            endRestartGroup.block = new TimerFormUpdate(modifier2, timerModel, changedFlags, defaultFlags);
        }
    }

    /**
     * Six parameter slots, modifier through content, each three bits wide starting at bit 1; bits
     * 0 to 5 of defaultFlags mark them defaulted in the same order.
     */
    public static final void TimerSection(UiModifier modifier, float progress, TimerDirection direction,
            long remainingSeconds, float size, BinaryFunction content, ComposerApi composer, int changedFlags,
            int defaultFlags) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(68901715);
        int defaultModifier = defaultFlags & 1;
        int dirty;
        UiModifier modifier2;
        if (defaultModifier != 0) {
            dirty = changedFlags | 6;
            modifier2 = modifier;
        } else if ((changedFlags & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composerCore.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier2 = modifier;
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= composerCore.changed(progress) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x380) == 0) {
            dirty |= composerCore.changed(direction) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            dirty |= composerCore.changed(remainingSeconds) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0xe000) == 0) {
            dirty |= composerCore.changed(size) ? 16384 : 8192;
        }
        if ((defaultFlags & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changedFlags) == 0) {
            dirty |= composerCore.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is the unchanged value 2 in each of the six slots (2 + 16 + 128 + 1024 + 8192 +
        // 65536), so the body is skipped only when every argument is reported unchanged.
        if ((0x5b6db & dirty) == 74898 && composerCore.getSkipping()) {
            composerCore.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            AlignmentSpec center = DefaultAlignments.DefaultAlignment;
            composerCore.startReplaceableGroup(733328855);
            // The box measure policy uses the default alignment; content is laid out with the
            // indicator and lambda as children of one node.
            LayoutMeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composerCore);
            composerCore.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerCore.compositeKeyHash;
            CompositionLocalState localScope = composerCore.getCurrentCompositionLocalScope();
            UiNode.companion.getClass();
            ComposeFactory factory = NodeCallbacks.factory;
            LayoutMeasureHolder materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier2);
            // For any dirty value the masks leave only the 6: the modifier bits end up shifted
            // into 0xe000, which shares no bits with 0x1c00. The value passed at the materializer
            // call therefore becomes 0.
            int layoutFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Nodes can only be emitted into a ComposeNode applier; any other applier ends
            // composition with an error.
            if (!(composerCore.applier instanceof ComposeNode)) {
                SharedUtils.throwInvalidApplier();
                throw null;
            }
            composerCore.startReusableNode();
            // A new node is created from the factory while inserting; otherwise the existing node
            // at this position is reused.
            if (composerCore.inserting) {
                composerCore.createNode(factory);
            } else {
                composerCore.useNode();
            }
            NodePropertySetter.setUpdaterValue(composerCore, measurePolicy, NodeCallbacks.setMeasurePolicy);
            NodePropertySetter.setUpdaterValue(composerCore, localScope, NodeCallbacks.setLocals);
            LayoutNodeSetter setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash;
            // The composite key hash is written only for a new node or when it differs from the
            // remembered value, which avoids a redundant node update.
            if (composerCore.inserting || !Intrinsics.areEqual(composerCore.rememberedValue(), compositeKeyHash)) {
                EnumNames.setNodeAndBind(compositeKeyHash, composerCore, compositeKeyHash, setCompositeKeyHash);
            }
            EnumNames.invokeWithKey(layoutFlags >> 3 & 0x70, materializer, new UpdaterScope(composerCore),
                    composerCore, 2058660585);
            // The progress, direction, remainingSeconds and size slots sit at the same positions
            // in the indicator's parameters, so their dirty bits are passed without shifting.
            TimerIndicators.timerIndicator(null, progress, direction, remainingSeconds, size, 0L, 0.0F, composerCore,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty, 97);
            // dirty >> 15 & 0xe moves the content slot's bits into the first slot, where the
            // lambda expects its own change flags.
            EnumNames.invokeAndRecordFlags(dirty >> 15 & 0xe, content, composerCore, false, true, false);
            composerCore.end(false);
        }
        RestartScope endRestartGroup = composerCore.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TimerSectionUpdate(modifier2, progress, direction, remainingSeconds, size,
                    content, changedFlags, defaultFlags);
        }
    }

    /**
     * Seven parameter slots, modifier through size; the same unchanged value 2 per slot gives the
     * skip target 599186.
     */
    public static final void TimerBody(UiModifier modifier, String title, String subtitle, float progress,
            TimerDirection direction, long remainingSeconds, float size, ComposerApi composer, int changedFlags,
            int defaultFlags) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(direction, "direction");
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(366233831);
        int defaultModifier = defaultFlags & 1;
        int dirty;
        UiModifier modifier2;
        if (defaultModifier != 0) {
            dirty = changedFlags | 6;
            modifier2 = modifier;
        } else if ((changedFlags & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composerCore.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier2 = modifier;
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= composerCore.changed(title) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x380) == 0) {
            dirty |= composerCore.changed(subtitle) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            dirty |= composerCore.changed(progress) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0xe000) == 0) {
            dirty |= composerCore.changed(direction) ? 16384 : 8192;
        }
        if ((defaultFlags & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changedFlags) == 0) {
            dirty |= composerCore.changed(remainingSeconds) ? 131072 : 65536;
        }
        if ((defaultFlags & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changedFlags) == 0) {
            dirty |= composerCore.changed(size) ? 1048576 : 524288;
        }
        if ((0x2db6db & dirty) == 599186 && composerCore.getSkipping()) {
            composerCore.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            // The title and subtitle are captured in a remembered composable lambda, which becomes
            // TimerSection's content.
            LayoutMeasureHolder content = ComposableLambdas.rememberComposableLambda(composerCore, -1721598180,
                    new TitleBodyText(1, title, subtitle));
            // Shifting by 6 moves each slot two positions down. Progress, direction,
            // remainingSeconds and size therefore land in TimerSection's second through fifth
            // slots, and the content slot gets the 0x30000 pattern.
            int shifted = dirty >> 6;
            TimerSection(modifier2, progress, direction, remainingSeconds, size, content, composerCore,
                    dirty & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 0);
        }
        RestartScope endRestartGroup = composerCore.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TimerBodyUpdate(modifier2, title, subtitle, progress, direction,
                    remainingSeconds, size, changedFlags, defaultFlags);
        }
    }
}
