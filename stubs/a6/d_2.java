// Stands in for the SQL runtime's renamed database transacter: a runs a body in a transaction and
// hands back its result.
package a6;

import kotlin.jvm.functions.Function1;

public interface d_2 {
    d6.e_2 a(Function1 body);
}
