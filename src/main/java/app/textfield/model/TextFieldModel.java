/*
 * Immutable description of a text field: its text, an optional selection override, placeholder
 * text, change callback, keyboard type, several flags and an optional done action. The constructor
 * takes a $mask whose set bits replace chosen arguments with defaults. equals, hashCode and
 * toString all cover the ten fields in declaration order. RequestFocusIfNeeded reads
 * focusByDefault to decide whether to look for a focus target at all.
 */
package app.textfield.model;

import app.compose.DisplayHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class TextFieldModel {
   public final String value;
   public final rr.g_2 selectionOverride;
   public final String placeholderText;
   public final Function2 onValueChange;
   public final KeyboardType keyboardType;
   public final boolean masksText;
   public final boolean enableAutoCorrect;
   public final boolean enableWordAutoCapitalization;
   public final lr.a_2 onDone;
   public final boolean focusByDefault;

   public TextFieldModel(String value, rr.g_2 selectionOverride, String placeholderText, Function2 onValueChange, KeyboardType keyboardType, boolean enableWordAutoCapitalization, lr.a_2 onDone, boolean focusByDefault, int $mask) {
      // Bit 1 makes value an empty string, and because this runs before the null checks, a null
      // value is accepted when that bit is set. A mask of 515 (1 + 2 + 512), for example, gives an
      // empty value, a null selectionOverride and focusByDefault true.
      if ((1 & $mask) != 0) {
         value = "";
      }

      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(placeholderText, "placeholderText");
      Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
      // Bits 4 to 64 are never tested, so placeholderText, onValueChange and keyboardType are
      // always taken as passed.
      if ((2 & $mask) != 0) {
         selectionOverride = null;
      }

      // Bit 128 forces enableWordAutoCapitalization to false, bit 256 clears onDone and bit 512
      // sets focusByDefault to true; without its bit, each passed argument is kept.
      if ((128 & $mask) != 0) {
         enableWordAutoCapitalization = false;
      }

      if ((256 & $mask) != 0) {
         onDone = null;
      }

      if ((512 & $mask) != 0) {
         focusByDefault = true;
      }

      this.value = value;
      this.selectionOverride = selectionOverride;
      this.placeholderText = placeholderText;
      this.onValueChange = onValueChange;
      this.keyboardType = keyboardType;
      // No constructor argument reaches masksText or enableAutoCorrect, so both are always false.
      this.masksText = false;
      this.enableAutoCorrect = false;
      this.enableWordAutoCapitalization = enableWordAutoCapitalization;
      this.onDone = onDone;
      this.focusByDefault = focusByDefault;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order and the first difference returns false;
      // Intrinsics.areEqual makes two null selectionOverride or onDone values count as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof TextFieldModel)) {
         return false;
      } else {
         TextFieldModel var2 = (TextFieldModel)other;
         if (!Intrinsics.areEqual(this.value, var2.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionOverride, var2.selectionOverride)) {
            return false;
         } else if (!Intrinsics.areEqual(this.placeholderText, var2.placeholderText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onValueChange, var2.onValueChange)) {
            return false;
         } else if (this.keyboardType != var2.keyboardType) {
            return false;
         } else if (this.masksText != var2.masksText) {
            return false;
         } else if (this.enableAutoCorrect != var2.enableAutoCorrect) {
            return false;
         } else if (this.enableWordAutoCapitalization != var2.enableWordAutoCapitalization) {
            return false;
         } else if (!Intrinsics.areEqual(this.onDone, var2.onDone)) {
            return false;
         } else {
            return this.focusByDefault == var2.focusByDefault;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in order by adding its hash to result and multiplying by 31, with
      // nulls adding 0. focusByDefault is added last with no multiply, so models differing only in
      // that flag hash 1231 and 1237, six apart.
      int result = this.value.hashCode() * 31;
      result = (result + (this.selectionOverride == null ? 0 : this.selectionOverride.hashCode())) * 31;
      result = HashUtils.hashString(this.placeholderText, result, 31);
      result = (this.onValueChange.hashCode() + result) * 31;
      result = (this.keyboardType.hashCode() + result) * 31;
      result = DisplayHelpers.hashWithBoolean(this.masksText, result, 31);
      result = DisplayHelpers.hashWithBoolean(this.enableAutoCorrect, result, 31);
      result = DisplayHelpers.hashWithBoolean(this.enableWordAutoCapitalization, result, 31);
      result = (result + (this.onDone != null ? this.onDone.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.focusByDefault) + result;
   }

   @Override
   public final String toString() {
      return "TextFieldModel(value=" + this.value + ", selectionOverride=" + this.selectionOverride + ", placeholderText=" + this.placeholderText + ", onValueChange=" + this.onValueChange + ", keyboardType=" + this.keyboardType + ", masksText=" + this.masksText + ", enableAutoCorrect=" + this.enableAutoCorrect + ", enableWordAutoCapitalization=" + this.enableWordAutoCapitalization + ", onDone=" + this.onDone + ", focusByDefault=" + this.focusByDefault + ")";
   }
}
