// Stands in for a serialization library's converter role; no member of it is called.
package conversion;

public interface Converter {
}
