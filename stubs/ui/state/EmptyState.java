// Stands in for the view library's empty saved state, which has no parent state.
package ui.state;

public final class EmptyState extends AbsSavedState {
}
