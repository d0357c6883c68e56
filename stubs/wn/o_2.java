// Stands in for the protocol-buffer runtime's writer holder under a shrunk name: f is its buffer, made on first use.
package wn;

public final class o_2 {
    public final kotlin.Lazy<rv.i_2> f = kotlin.LazyKt.lazy(rv.i_2::new);
}
