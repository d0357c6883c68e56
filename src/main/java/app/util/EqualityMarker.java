package app.util;

/**
 * Stateless marker; all instances are equal to each other.
 */
public final class EqualityMarker implements MarkerInterface {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EqualityMarker;
    }

    @Override
    public final int hashCode() {
        // Every instance has the same hash, consistent with equals treating all instances as
        // equal.
        return EqualityMarker.class.hashCode();
    }
}
