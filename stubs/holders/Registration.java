// Stands in for the UI toolkit's registration slot: the entry it holds, cleared on dispose.
package holders;

public class Registration {
    public Object entry;
}
