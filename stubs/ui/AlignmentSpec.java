// Stands in for the UI toolkit's alignment under a renamed name (ui.AlignmentSpec): an inert value.
package ui;

public interface AlignmentSpec extends Alignment {
}
