// Stands in for the SQL runtime's query listener (Query.Listener), renamed.
package c6;

public interface a_2 extends app.cash.sqldelight.Query.Listener {
}
