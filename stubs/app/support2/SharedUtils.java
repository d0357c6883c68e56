// Stands in for a renamed library helper bag (byte packing; the UI toolkit's applier check, selectable modifier and text ranges).
package app.support2;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** The app's error for an on-chain wallet library error. */
    public static app.bitcoin.BdkError toWalletError(org.pelrador.BdkException error) {
        return errors.ErrorMappings.toBdkError(error);
    }

    public static app.bitcoin.BdkError toBdkError(org.pelrador.BdkException error) {
        return errors.ErrorMappings.toBdkError(error);
    }

    /** Writes value into out at offset, most significant byte first. */
    public static void writeIntBigEndian(byte[] out, int value, int offset) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }

    /** The UI toolkit's report of a composer whose applier cannot make layout nodes. */
    public static void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** A selectable, clickable modifier: modifiers are inert here, so it is the one given. */
    public static androidx.compose.ui.Modifier selectableClickable(androidx.compose.ui.Modifier modifier, boolean enabled, Object interactionSource,
            Object indication, boolean selected, Object role, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        return modifier;
    }

    /** A text range: start in the high 32 bits, end in the low 32. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** Runs block on receiver: a success of Unit, or a failure holding what it threw. */
    public static <T> zi.d_2 runCatchingWithDefaultUnit(T receiver, kotlin.jvm.functions.Function1<? super T, ?> block) {
        try {
            block.invoke(receiver);
            return new zi.c_2(kotlin.Unit.INSTANCE);
        } catch (Exception e) {
            return new zi.b_2(e);
        }
    }

    /** The SQL runtime's execute with its defaults: the statement runs without parameters. */
    public static void reportWithCode(d6.f_2 driver, int identifier, String sql) {
        driver.execute(identifier, sql, 0, null);
    }

    /** Throws IllegalStateException with message when state is false. */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** The UI toolkit's motion duration scale of a context: its MotionScale's factor, else 1. */
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        app.lambda2.MotionScale scale = context.get(app.lambda2.MotionScale.Key);
        return scale == null ? 1f : scale.getScaleFactor();
    }

    /** The app's modal alert under the bag's name: it is app.items.ModalAlert. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ModalAlert(Object modifier, app.items.AlertModel model, kotlin.jvm.functions.Function1 onPrimaryButtonClick,
            kotlin.jvm.functions.Function1 onSecondaryButtonClick, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        app.items.AlertModelKt.ModalAlert(modifier, model, onPrimaryButtonClick, onSecondaryButtonClick, onDismiss, composer, changed);
    }

    /** Where the line holding offset starts: just after the '\n' before it, else 0. */
    public static int previousBreak(int offset, String text) {
        return offset == 0 ? 0 : text.lastIndexOf('\n', offset - 1) + 1;
    }

    /** Where the line holding offset ends: its '\n', or -1 when it is the last line. */
    public static int nextBreak(int offset, String text) {
        return text.indexOf('\n', offset);
    }

    /** The app's screen content and route under the bag's names: they are app.screen's. */
    public static void ScreenContent(build.wallet.statemachine.core.ScreenModel model, presentation.ScreenPresentation presentation,
            navigation.ScreenHost host, androidx.compose.runtime.Composer composer, int changed) {
        app.screen.ScreenHostingKt.ScreenContent(model, presentation, host, composer, changed);
    }

    public static void ScreenRoute(chrome.ScreenChrome chrome, build.wallet.statemachine.core.ScreenModel model,
            kotlin.jvm.functions.Function1<?, ?> onBack, androidx.compose.runtime.Composer composer, int changed) {
        app.screen.ScreenHostingKt.ScreenRoute(chrome, model, onBack, composer, changed);
    }

    /** The app's lightning send and receive screen under the bag's name: it is app.lightning.LightningScreens'. */
    public static void lightningSendReceive(build.wallet.statemachine.dev.lightning.LightningSendReceiveBodyModel model,
            androidx.compose.runtime.Composer composer, int changed) {
        app.lightning.LightningScreens.lightningSendReceive(model, composer, changed);
    }
}
