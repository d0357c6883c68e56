// Stands in for the UI toolkit's map of composition-local values in scope.
package runtime;

import java.util.HashMap;

public final class CompositionLocalState extends HashMap<Object, Object> {
}
