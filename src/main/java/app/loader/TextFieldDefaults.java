/*
 * Runs Event.lambdaInstance three times at class load, each time with a lambda, false and a fixed
 * int. Only the first result is kept, as defaultStyle; the other two are discarded.
 */
package app.loader;

import app.compose.screens.LayoutMeasureHolder;
import app.concurrent.Event;
import app.database.queries.DefaultDecorationBox;
import app.wallet.lambda.SwitchLambda;

public abstract class TextFieldDefaults {
   public static final LayoutMeasureHolder defaultStyle;

   static {
      defaultStyle = Event.lambdaInstance(DefaultDecorationBox.fieldContent, false, 1480638848);
      Event.lambdaInstance(SwitchLambda.EmptyDatePreview, false, 255235992);
      Event.lambdaInstance(SwitchLambda.FilledDatePreview, false, 449744818);
   }
}
