// Stands in for the activity library's result contract under a renamed name; only its type is used.
package work;

public interface Contract {
}
