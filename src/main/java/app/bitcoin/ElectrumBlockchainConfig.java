/*
 * Wraps one BdkElectrumConfig as the setting that the blockchain function in Blockchains.kt takes
 * to connect. Equality, hash and text all go to the wrapped config, so two wrappers match exactly
 * when their configs do.
 */
package app.bitcoin;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper around BdkElectrumConfig. Equality and hash delegate to it, so a null config breaks
 * hashCode.
 */
public final class ElectrumBlockchainConfig {
    public final BdkElectrumConfig config;

    public ElectrumBlockchainConfig(BdkElectrumConfig config) {
        this.config = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ElectrumBlockchainConfig)) {
            return false;
        }

        ElectrumBlockchainConfig other = (ElectrumBlockchainConfig) o;
        // areEqual also treats two null configs as equal.
        if (!Intrinsics.areEqual(this.config, other.config)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the wrapped config's own text, giving Electrum(config=BdkElectrumConfig(url=...,
        // ...)).
        return "Electrum(config=" + this.config + ")";
    }
}
