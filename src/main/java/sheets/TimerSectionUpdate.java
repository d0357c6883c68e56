/*
 * Captures every argument of one TimerComposables.TimerSection call so the call can be run again
 * later with whatever composer it is given. invoke ignores the Integer it receives and replays the
 * stored values.
 */
package sheets;

import app.timer.TimerComposables;
import build.wallet.statemachine.core.TimerDirection;
import functions.BinaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposerApi;
import ui.UiModifier;

/** Runs TimerSection again with the captured arguments. */
public final class TimerSectionUpdate implements Function2<ComposerApi, Integer, Unit> {
    private final UiModifier modifier;
    private final float progress;
    private final TimerDirection direction;
    private final long remainingSeconds;
    private final float size;
    private final BinaryFunction content;
    /**
     * These are the flags from the first call, reused on every replay.
     */
    private final int changed;
    private final int defaults;

    public TimerSectionUpdate(UiModifier modifier, float progress, TimerDirection direction, long remainingSeconds,
            float size, BinaryFunction content, int changed, int defaults) {
        this.modifier = modifier;
        this.progress = progress;
        this.direction = direction;
        this.remainingSeconds = remainingSeconds;
        this.size = size;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // changed | 1 sets the lowest bit of the stored changed flags before the call. The other
        // bits, and defaults, pass through unchanged.
        TimerComposables.TimerSection(modifier, progress, direction, remainingSeconds, size, content, composer,
                changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
