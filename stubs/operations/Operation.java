// Stands in for a pending navigation-stack operation.
package operations;

public interface Operation {
}
