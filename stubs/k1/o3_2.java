// Stands in for the UI toolkit's static composition local (renamed).
package k1;

import kotlin.jvm.functions.Function0;

public class o3_2 extends androidx.compose.runtime.CompositionLocal {
    public o3_2(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
