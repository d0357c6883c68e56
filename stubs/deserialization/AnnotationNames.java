// Stands in for the Kotlin reflection library's annotation names: the one that hides a platform member.
package deserialization;

public final class AnnotationNames {
    public static final String FILTER = "kotlin.internal.PlatformDependent";

    private AnnotationNames() {
    }
}
