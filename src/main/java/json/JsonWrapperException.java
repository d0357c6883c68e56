/*
 * Unchecked exception that carries another exception as its cause.
 */
package json;

public class JsonWrapperException extends RuntimeException {

  public JsonWrapperException(Exception e) {
    super(e);
  }
}
