// Stands in for the app's logging library's logger.
package logging;

public class Logger {
}
