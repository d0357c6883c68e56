// Stands in for the Kotlin standard library's NoWhenBranchMatchedException under a humanized package: it is the served one.
package errors;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
