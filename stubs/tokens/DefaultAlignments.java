// Stands in for the UI toolkit's alignments under a renamed name (DefaultAlignment is the centre); inert values.
package tokens;

public final class DefaultAlignments {
    private DefaultAlignments() {
    }

    public static final ui.AlignmentSpec DefaultAlignment = new ui.AlignmentSpec() {
    };
}
