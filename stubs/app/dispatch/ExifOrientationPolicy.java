// Stands in for the image loader's EXIF orientation policy: IGNORE reads no EXIF, RESPECT_PERFORMANCE reads it for the types that are cheap to read, RESPECT_ALL always.
package app.dispatch;

public enum ExifOrientationPolicy {
    IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL
}
