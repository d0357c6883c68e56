// Stands in for the SQL runtime's cursor (SqlCursor), renamed.
package e6;

public interface a_2 extends app.reflect.SqlCursor {
}
