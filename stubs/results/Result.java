// Stands in for the Kotlin standard library's boxed Result under a renamed name: the value it holds.
package results;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
