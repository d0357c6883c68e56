/*
 * Wraps an IllegalArgumentException as the cause of a JsonWrapperException.
 */
package json;

public final class JsonFormatException extends JsonWrapperException {

  public JsonFormatException(String detailMessage, IllegalArgumentException cause) {
    super(cause);
  }
}
