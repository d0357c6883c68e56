// Stands in for the UI toolkit's empty modifier under a renamed name (ui.EmptyModifier).
package ui;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
