// Stands in for the Kotlin standard library's sequence extensions.
package sequences;

public final class SequenceExtensions {
    private SequenceExtensions() {
    }

    public static MappedSequence map(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transform) {
        return new MappedSequence(source, transform);
    }
}
