// Stands in for a renamed Kotlin function type taking a name and its values; the same thing as EntryCallback.
package functions;

public interface EntryVisitor extends visitors.EntryCallback {
}
