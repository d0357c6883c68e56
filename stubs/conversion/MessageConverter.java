// Stands in for the serialization library's message converter base; no member of it is called.
package conversion;

public class MessageConverter {
}
