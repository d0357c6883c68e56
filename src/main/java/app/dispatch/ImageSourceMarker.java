/*
 * Adds no fields or methods to its parent; instances differ from it only by type.
 */
package app.dispatch;

public final class ImageSourceMarker extends xy.i_2 {
}
