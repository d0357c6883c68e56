// Stands in for the UI toolkit's measure policy under a renamed name: an inert value.
package layout;

public interface MeasurePolicy {
}
