// Stands in for the UI toolkit's measure policy under a renamed name: an inert value.
package measure;

public class LayoutMeasurePolicy implements layout.MeasurePolicy {
}
