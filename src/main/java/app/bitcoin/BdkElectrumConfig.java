/*
 * Holds the settings for an Electrum server connection. Only the URL and the timeout come from the
 * caller; the constructor fixes the other four fields. Equality, hash and text form cover all six
 * fields, so two configs match only when every setting matches.
 */
package app.bitcoin;

import app.camera.EnumNames;
import app.config.UnsignedByte;
import app.text.StringOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class BdkElectrumConfig {
    public final String url;
    public final String socks5;
    public final int retry;
    public final UnsignedByte timeout;
    public final int stopGap;
    public final boolean validateDomain;

    /**
     * The URL must not be null, but the timeout may be, and equals and hashCode both handle a null
     * timeout.
     */
    public BdkElectrumConfig(String str, UnsignedByte timeoutConfig) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
        // Fixed defaults: no SOCKS5 proxy, five retries, a stop gap of 1000 and domain validation
        // turned on. No constructor parameter can change them.
        this.socks5 = null;
        this.retry = 5;
        this.timeout = timeoutConfig;
        this.stopGap = 1000;
        this.validateDomain = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BdkElectrumConfig)) {
            return false;
        }
        BdkElectrumConfig electrumConfig = (BdkElectrumConfig) obj;
        return Intrinsics.areEqual(this.url, electrumConfig.url) && Intrinsics.areEqual(this.socks5, electrumConfig.socks5) && this.retry == electrumConfig.retry && Intrinsics.areEqual(this.timeout, electrumConfig.timeout) && this.stopGap == electrumConfig.stopGap && this.validateDomain == electrumConfig.validateDomain;
    }

    public final int hashCode() {
        // The hash uses the usual multiply-by-31 chain over the fields in declaration order, so it
        // stays consistent with equals. Null socks5 and null timeout each add 0.
        int i = this.url.hashCode() * 31;
        String socks5 = this.socks5;
        int i1 = (i + (socks5 == null ? 0 : socks5.hashCode())) * 31;
        int m = EnumNames.hashCombine(this.retry, i1, 31);
        UnsignedByte timeout = this.timeout;
        // The timeout is hashed by its int value and not by the UnsignedByte object's own
        // hashCode.
        int i2 = (m + (timeout != null ? Integer.hashCode(timeout.value) : 0)) * 31;
        int m1 = EnumNames.hashCombine(this.stopGap, i2, 31);
        return Boolean.hashCode(this.validateDomain) + m1;
    }

    public final String toString() {
        return StringOutlines.appendAndClose(new StringBuilder("BdkElectrumConfig(url=").append(this.url).append(", socks5=").append(this.socks5)
                .append(", retry=").append(this.retry).append(", timeout=").append(this.timeout).append(", stopGap=").append(this.stopGap)
                .append(", validateDomain="), this.validateDomain, ")");
    }
}
