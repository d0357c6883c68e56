// Stands in for the reflection library's kind of a type's use (a supertype or any other place).
package types;

public enum UsageKind { SUPERTYPE, COMMON }
