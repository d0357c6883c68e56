// Stands in for the work scheduler library's work spec DAO; only its type is used.
package workspec;

public interface WorkSpecDao {
}
