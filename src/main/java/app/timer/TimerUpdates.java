/*
 * Two restart callbacks for the timer composables. Each captures the arguments of one call and,
 * when invoked with a composer, calls TimerComposables.TimerForm or TimerBody again with those
 * same arguments. The Integer argument is ignored. The captured changed flags are passed on with
 * their lowest bit set, and the defaults mask is passed as captured. Every field is final, so each
 * invocation repeats the same call.
 */
package app.timer;

import build.wallet.statemachine.core.TimerDirection;
import build.wallet.statemachine.core.form.FormMainContentModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposerApi;
import ui.UiModifier;

/** Runs TimerForm again with the captured arguments. */
final class TimerFormUpdate implements Function2<ComposerApi, Integer, Unit> {
    private final UiModifier modifier;
    private final FormMainContentModel.Timer model;
    /**
     * The caller's flag masks, kept only to be handed back.
     */
    private final int changed;
    private final int defaults;

    TimerFormUpdate(UiModifier modifier, FormMainContentModel.Timer model, int changed, int defaults) {
        this.modifier = modifier;
        this.model = model;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // Reruns the form call with the composer given now. changed | 1 sets the lowest flag bit,
        // so a captured 4 is passed as 5.
        TimerComposables.TimerForm(modifier, model, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

/** Runs TimerBody again with the captured arguments. */
final class TimerBodyUpdate implements Function2<ComposerApi, Integer, Unit> {
    private final UiModifier modifier;
    private final String title;
    private final String subtitle;
    private final float progress;
    private final TimerDirection direction;
    private final long remainingSeconds;
    private final float size;
    private final int changed;
    private final int defaults;

    TimerBodyUpdate(UiModifier modifier, String title, String subtitle, float progress, TimerDirection direction,
            long remainingSeconds, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.direction = direction;
        this.remainingSeconds = remainingSeconds;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // Arguments go in TimerBody's order, with the composer after size. changed | 1 turns a
        // captured 0 into 1.
        TimerComposables.TimerBody(modifier, title, subtitle, progress, direction, remainingSeconds, size, composer,
                changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
