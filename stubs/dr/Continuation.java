// Stands in for the Kotlin standard library's Continuation under its humanized name; it is dr.d_2.
package dr;

public interface Continuation<T> extends d_2<T> {
}
