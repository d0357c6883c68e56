// Stands in for the Kotlin metadata's flexible-type extension under a renamed name.
package protoext;

public final class FlexibleTypeExtension {
    public static final Object EXTENSION = new Object();

    private FlexibleTypeExtension() {
    }
}
