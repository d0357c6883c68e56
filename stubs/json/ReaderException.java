// Stands in for the animation library's JSON reading error under another renamed name: a json.JsonParseException.
package json;

public class ReaderException extends JsonParseException {
    public ReaderException(String message) {
        super(message);
    }
}
