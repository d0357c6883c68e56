// Stands in for the SQL runtime's renamed database type that transaction bodies receive.
package a6;

public interface g_2 extends app.cash.sqldelight.Transacter {
}
