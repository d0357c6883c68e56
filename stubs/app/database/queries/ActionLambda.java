// Stands in for the monitoring SDK's callback that writes the current batch.
package app.database.queries;

public interface ActionLambda {
}
