// Stands in for a renamed Kotlin marker for read-only maps.
package mr;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
