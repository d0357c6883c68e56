// Stands in for what the UI toolkit draws: one element of the composer's record.
package androidx.compose.runtime;

/** A text, a button (action: a Function0), a text field (action: a Function1 taking the new text) an image by name (action: its drawable resource id) or a plain Android view (action: the view). */
public final class Emitted {
    public static final int TEXT = 0;
    public static final int BUTTON = 1;
    public static final int FIELD = 2;
    public static final int IMAGE = 3;
    public static final int VIEW = 4;

    public final int kind;
    public final String text;
    public final Object action;

    public Emitted(int kind, String text, Object action) {
        this.kind = kind;
        this.text = text;
        this.action = action;
    }
}
