// Stands in for the SQL runtime's schema (SqlSchema) as the renamed driver hands it out.
package e6;

public interface e_2 {
    long getVersion();
}
