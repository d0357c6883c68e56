package app.window;

import androidx.compose.ui.graphics.ColorKt;

import colorspace.ColorSpaceSet;

import diagnostics.LambdaDispatcher;

/**
 * Abstract and holding only static values, so it is never instantiated directly.
 */
public abstract class ThemeDefaults {
    /**
     * Black at 30% opacity.
     */
    public static final long scrimColor = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaceSet.STANDARD);

    public static final LambdaDispatcher defaultStyle = LambdaDispatcher.UNIT_CONSUMER_VH;

    /** Blends the scrim over a colour: what the system bar colouring applies for light content. */
    public static final LambdaDispatcher transformColorForLightContent = LambdaDispatcher.Companion.getBLEND_SCRIM_COLOR();
}
