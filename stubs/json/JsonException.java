// Stands in for the animation library's JSON reading error.
package json;

public class JsonException extends java.io.IOException {
    public JsonException(String message) {
        super(message);
    }
}
