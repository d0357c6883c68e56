/*
 * Builds a lookup table at class load that maps each Color constant's ordinal to a branch number:
 * GREEN 1, BLUE 2, ON60 3, and 0 for any other constant.
 */
package app.labels;

import build.wallet.statemachine.core.LabelModel;

public abstract class ColorSwitchMap {
    public static final int[] $SwitchMap$build$wallet$statemachine$core$LabelModel$StringWithStyledSubstringModel$Color;

    static {
        // The array is sized from the enum as loaded at runtime, so every ordinal has a slot, and
        // unlisted constants keep the default 0.
        int[] mapping = new int[LabelModel.StringWithStyledSubstringModel.Color.values().length];
        // Catching NoSuchFieldError lets the class still load if a listed constant is absent at
        // runtime; that constant simply has no entry.
        try {
            mapping[LabelModel.StringWithStyledSubstringModel.Color.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[LabelModel.StringWithStyledSubstringModel.Color.BLUE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[LabelModel.StringWithStyledSubstringModel.Color.ON60.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$build$wallet$statemachine$core$LabelModel$StringWithStyledSubstringModel$Color = mapping;
    }
}
