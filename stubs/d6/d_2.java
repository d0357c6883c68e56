// Stands in for the SQL runtime's QueryResult.Value, renamed: an already computed result.
package d6;

public final class d_2<T> implements e_2<T> {
    public final T a;

    public d_2(T value) {
        this.a = value;
    }

    @Override
    public T getValue() {
        return a;
    }
}
