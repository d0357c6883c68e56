// Stands in for the camera library's use case group under a shrunk name: its viewport, use cases and effects.
package u5;

import java.util.List;

public final class y_2 {
    public final Object viewport;
    public final List<Object> useCases;
    public final List<Object> effects;

    public y_2(Object viewport, List<Object> useCases, List<Object> effects, int mask) {
        this.viewport = viewport;
        this.useCases = useCases;
        this.effects = effects;
    }
}
