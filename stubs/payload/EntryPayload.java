// Stands in for a library's entry payload under a renamed name; nothing here reads it.
package payload;

public interface EntryPayload {
}
