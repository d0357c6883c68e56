// Stands in for the JSON library's type-adapter base; no member of it is called.
package concurrent;

public abstract class AdapterBase {
}
