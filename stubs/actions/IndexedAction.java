// Stands in for a merged lambda class whose role is picked by its index; no caller invokes it.
package actions;

public final class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
