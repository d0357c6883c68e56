// Stands in for the Kotlin reflection library's Java type parameter.
package javamodel;

public interface JavaTypeParameter {
}
