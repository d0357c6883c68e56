// Stands in for the Kotlin standard library's boxed unsigned long under a renamed name; only its type is used.
package app.wallet;

public final class ValueRef {
}
