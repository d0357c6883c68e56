// Stands in for the UI toolkit's modifier under a renamed name (ui.UiModifier): an inert value.
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
