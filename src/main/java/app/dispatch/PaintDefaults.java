/*
 * Shared Paint built with flags 3, which is ANTI_ALIAS_FLAG (1) plus FILTER_BITMAP_FLAG (2).
 */
package app.dispatch;

import android.graphics.Paint;

public abstract class PaintDefaults {
   public static final Paint defaultPaint = new Paint(3);
}
