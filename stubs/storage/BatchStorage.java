// Stands in for the monitoring SDK's batch storage.
package storage;

import app.database.queries.ActionLambda;
import context.SdkContext;
import events.BatchEvent;

public interface BatchStorage {
    BatchContent describe();

    void recordBatch(BatchKey batchId, BatchEvent event, boolean remove);

    void reportContext(SdkContext datadogContext, boolean forceNewBatch, ActionLambda callback);
}
