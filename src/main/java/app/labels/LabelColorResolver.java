/*
 * Turns a label Color into a packed long color value. It looks up the branch number from
 * ColorSwitchMap, then reads the matching field from the ThemeColorPalette that composerImpl.l
 * returns for LocalColorPalette.local.
 */
package app.labels;

import build.wallet.statemachine.core.LabelModel;

import eo.Util;

import k1.Composer;
import k1.ComposerImpl;

import kotlin.jvm.internal.Intrinsics;

import app.generated.icon.LocalColorPalette;
import app.generated.icon.ThemeColorPalette;

public abstract class LabelColorResolver {
    public static final long resolveColor(LabelModel.StringWithStyledSubstringModel.Color color, Composer composer) {
        long colorValue;
        Intrinsics.checkNotNullParameter(color, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(2147346625);
        int[] switchMap = ColorSwitchMap.$SwitchMap$build$wallet$statemachine$core$LabelModel$StringWithStyledSubstringModel$Color;
        // Example: ON60 maps to 3 and reads palette.on60. A constant that has no table entry maps
        // to 0 and reaches the throw.
        int index = switchMap[color.ordinal()];
        if (index == 1) {
            composerImpl.b0(558101934);
            colorValue = ((ThemeColorPalette) composerImpl.l(LocalColorPalette.local)).green;
            composerImpl.u(false);
        } else if (index == 2) {
            composerImpl.b0(558102028);
            colorValue = ((ThemeColorPalette) composerImpl.l(LocalColorPalette.local)).blue;
            composerImpl.u(false);
        } else if (index != 3) {
            // Util.invalidBranch is given the composer and a key, and its result is thrown, so
            // this method never returns a value for an unmapped color.
            throw Util.invalidBranch(composerImpl, 558101527, false);
        } else {
            composerImpl.b0(558102121);
            colorValue = ((ThemeColorPalette) composerImpl.l(LocalColorPalette.local)).on60;
            composerImpl.u(false);
        }
        composerImpl.u(false);
        return colorValue;
    }
}
