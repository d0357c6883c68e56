// Stands in for the Kotlin reflection library's declaration modality.
package descriptors;

public enum ModalityKind {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
