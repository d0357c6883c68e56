// Stands in for the component runtime's container: gives the instance of a type.
package app.bridge;

public interface c3_2 {
    Object a(Class<?> type);
}
