/*
 * Immutable model for an amount slider: two amount strings, a float value, its allowed range, an
 * update callback and an enabled flag. The constructor rejects a value outside the range, and
 * equals, hashCode and toString cover all six fields.
 */
package app.slider;

import eo.Util;

import kotlin.jvm.internal.Intrinsics;
import kq.c_2;

import lr.l_2;

import app.compose.DisplayHelpers;

import rr.d_2;

public final class AmountSliderModel {
    public final boolean isEnabled;
    public final String primaryAmount;
    public final l_2 onValueUpdate;
    public final String secondaryAmount;
    public final float value;
    public final d_2 valueRange;

    /**
     * Only the two amount strings are null-checked. valueRange is dereferenced by the range check,
     * so a null range fails with an exception before the model exists.
     */
    public AmountSliderModel(String primaryAmount, String secondaryAmount, float value, d_2 valueRange, l_2 onValueUpdate, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(primaryAmount, "primaryAmount");
        Intrinsics.checkNotNullParameter(secondaryAmount, "secondaryAmount");
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
        this.value = value;
        this.valueRange = valueRange;
        this.onValueUpdate = onValueUpdate;
        this.isEnabled = isEnabled;
        // The check requires valueRange.a <= value <= valueRange.b, with both ends inclusive, and
        // otherwise throws IllegalArgumentException("Failed requirement."). Example: with range
        // 0..10, a value of 10 gives 0 on the upper test and passes, while 10.5 gives 1 and is
        // rejected. NaN makes both comparisons false, yields -1 and is always rejected. If a is
        // greater than b, no value can pass.
        if (!(((value > valueRange.a ? 1 : (value == valueRange.a ? 0 : -1)) >= 0 && (value > valueRange.b ? 1 : (value == valueRange.b ? 0 : -1)) <= 0) ? true : false)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountSliderModel)) {
            return false;
        }
        AmountSliderModel amountSliderModel = (AmountSliderModel) obj;
        // value is compared with Float.compare, so 0.0f and -0.0f count as different.
        // onValueUpdate is compared with its own equals, so two separately created callbacks
        // usually make otherwise equal models unequal.
        return Intrinsics.areEqual(this.primaryAmount, amountSliderModel.primaryAmount) && Intrinsics.areEqual(this.secondaryAmount, amountSliderModel.secondaryAmount) && Float.compare(this.value, amountSliderModel.value) == 0 && Intrinsics.areEqual(this.valueRange, amountSliderModel.valueRange) && Intrinsics.areEqual(this.onValueUpdate, amountSliderModel.onValueUpdate) && this.isEnabled == amountSliderModel.isEnabled;
    }

    /**
     * Folds in the fields in the same order as equals: primaryAmount, secondaryAmount through
     * Util.combineHash, value through DisplayHelpers.combineFloat, then valueRange, then
     * onValueUpdate through DisplayHelpers.combineObject, and finally the Boolean hash of
     * isEnabled.
     */
    public int hashCode() {
        int hashCode = this.primaryAmount.hashCode() * 31;
        int combineHash = Util.combineHash(this.secondaryAmount, hashCode, 31);
        float sliderValue = this.value;
        int combineFloat = DisplayHelpers.combineFloat(sliderValue, combineHash, 31);
        int hashCode2 = Boolean.hashCode(this.isEnabled);
        return hashCode2 + DisplayHelpers.combineObject(this.onValueUpdate, (this.valueRange.hashCode() + combineFloat) * 31, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AmountSliderModel(primaryAmount=");
        builder.append(this.primaryAmount);
        builder.append(", secondaryAmount=");
        builder.append(this.secondaryAmount);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", valueRange=");
        builder.append(this.valueRange);
        builder.append(", onValueUpdate=");
        builder.append(this.onValueUpdate);
        builder.append(", isEnabled=");
        // The final isEnabled value and the closing ")" are appended by c_2.q, which returns the
        // finished string.
        return c_2.q(builder, this.isEnabled, ")");
    }
}
