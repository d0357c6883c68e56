// Stands in for the UI toolkit's box layout under a renamed name: its measure policy, an inert value.
package foundation;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static layout.MeasurePolicy rememberMeasurePolicy(ui.Alignment alignment, boolean propagateMinConstraints, runtime.ComposerImpl composer) {
        return new measure.LayoutMeasurePolicy();
    }
}
