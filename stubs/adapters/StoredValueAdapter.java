// Stands in for the SQL runtime's ColumnAdapter under another renamed name: it is adapters.ColumnAdapter.
package adapters;

public interface StoredValueAdapter extends ColumnAdapter {
}
