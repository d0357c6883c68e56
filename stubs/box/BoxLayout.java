// Stands in for the UI toolkit's box layout under a renamed name: its measure policy, an inert value.
package box;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static measure.LayoutMeasurePolicy rememberMeasurePolicy(Object alignment, boolean propagateMinConstraints, runtime.ComposerCore composer) {
        return new measure.LayoutMeasurePolicy();
    }
}
