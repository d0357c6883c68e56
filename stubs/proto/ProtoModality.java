// Stands in for the Kotlin metadata's modality values.
package proto;

public enum ProtoModality {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
