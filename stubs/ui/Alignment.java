// Stands in for the UI toolkit's alignment under a renamed name (ui.Alignment): an inert value.
package ui;

public interface Alignment {
}
