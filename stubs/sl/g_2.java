// Stands in for Tink's key-manager marker type under its shrunk name.
package sl;

public interface g_2 {
}
