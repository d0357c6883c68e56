// Stands in for the reflection library's flexibility of a Java type (renamed).
package javatypes;

public enum JavaTypeFlexibility { INFLEXIBLE, FLEXIBLE_UPPER_BOUND, FLEXIBLE_LOWER_BOUND }
