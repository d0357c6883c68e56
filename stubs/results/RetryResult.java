// Stands in for the work scheduler library's retry result: the work is to run again.
package results;

public final class RetryResult {
}
