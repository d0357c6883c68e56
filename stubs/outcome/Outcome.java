// Stands in for the result library's Result type under a second humanized name; outcome.Result is it.
package outcome;

public interface Outcome {
    /** The boxing marker the decompiled callers read; it has no meaning of its own. */
    int MARKER = 0;
}
