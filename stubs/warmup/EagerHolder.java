// Stands in for a library class that the helper bag makes once when it loads; it holds nothing.
package warmup;

public final class EagerHolder {
}
