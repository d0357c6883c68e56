/*
 * Stateless singleton gesture state that both timeout checks reset to after firing. equals accepts
 * any instance of this class, and hashCode returns a fixed constant to match.
 */
package app.gesture;

public final class WaitingForFirstTwoFingerTap extends GestureState {

    public static final WaitingForFirstTwoFingerTap Instance = new WaitingForFirstTwoFingerTap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingForFirstTwoFingerTap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -831196286;
    }

    @Override
    public final String toString() {
        return "WaitingForFirstTwoFingerTap";
    }
}
