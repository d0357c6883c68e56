// Stands in for the UI toolkit's popup properties.
package popup;

public class PopupOptions {
    public boolean focusable;
}
