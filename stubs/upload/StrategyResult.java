// Stands in for the monitoring SDK's upload-strategy result under a renamed name: the strategy chosen.
package upload;

import strategy.Strategy;

public final class StrategyResult {
    public final Strategy strategy;

    public StrategyResult(Strategy strategy) {
        this.strategy = strategy;
    }
}
