// Stands in for the coroutines library's Flow under its shrunk name.
package mu;

public interface f_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
