// Stands in for the JSON library's type-adapter factory; no member of it is called.
package jsonbind;

public interface JsonAdapterFactory {
}
