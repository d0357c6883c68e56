/*
 * Pairs a decoded drawable with whether it was sampled; two results are equal when their drawables
 * are equal by equals and their flags match.
 */
package app.dispatch;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult {
   public final Drawable drawable;
   public final boolean isSampled;

   public DrawableResult(BitmapDrawable drawable, boolean isSampled) {
      this.drawable = drawable;
      this.isSampled = isSampled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DrawableResult) {
            DrawableResult var2 = (DrawableResult)other;
            if (Intrinsics.areEqual(this.drawable, var2.drawable) && this.isSampled == var2.isSampled) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Gives 31 times the drawable's hash plus Boolean.hashCode, which is 1231 for true and 1237
      // for false; a drawable hash of 2 with true gives 62 + 1231 = 1293.
      return 31 * this.drawable.hashCode() + Boolean.hashCode(this.isSampled);
   }
}
