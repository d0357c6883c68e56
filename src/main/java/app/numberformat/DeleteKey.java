/*
 * Stateless key action for deletion, shared through INSTANCE; all DeleteKey objects compare equal
 * and share one constant hash code.
 */
package app.numberformat;

public final class DeleteKey extends KeyAction {

    public static final DeleteKey INSTANCE = new DeleteKey();

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteKey)) return false;
        return true;
    }

    public final int hashCode() {
        return -547750030;
    }

    public final String toString() {
        return "Delete";
    }
}
