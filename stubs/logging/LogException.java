// Stands in for the logging library's exception that carries a message when a failure has no cause.
package logging;

public final class LogException extends Exception {
    public LogException(String message, int kind) {
        super(message);
    }
}
