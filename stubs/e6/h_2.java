// Stands in for a renamed SQL runtime builder type that db.driver.QueryFactory takes.
package e6;

public interface h_2 {
}
