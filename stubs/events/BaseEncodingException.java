// Stands in for the encoding library's exception base (unchecked here, as Kotlin throws it).
package events;

public class BaseEncodingException extends RuntimeException {
    public BaseEncodingException(String message) {
        super(message);
    }

    public BaseEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
