// Stands in for the core library's operation-canceled exception under a renamed name.
package cancellation;

public class CanceledException extends RuntimeException {
}
