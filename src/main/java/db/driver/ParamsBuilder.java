// Stands in for the SQL runtime's parameter builder that db.driver.QueryFactory takes.
package db.driver;

public interface ParamsBuilder {
}
