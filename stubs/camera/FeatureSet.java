// Stands in for the camera library's device quirk set under a renamed name.
package camera;

public interface FeatureSet {
    /** The quirk of this type that applies, or null. */
    Object get(Class<?> type);
}
