/*
 * Holds an invoice's payee public key, payment hash, expiry flag and amount, with equality and
 * hashing over all four fields.
 */
package lightning;

import app.compose.h0_2;

import zq.t_2;

public final class LightningInvoice {
    public final t_2 amountMsat;
    public final boolean isExpired;
    public final String paymentHash;
    public final String payeePubKey;

    public LightningInvoice(String payeePubKey, String paymentHash, boolean isExpired, t_2 amountMsat) {
        this.payeePubKey = payeePubKey;
        this.paymentHash = paymentHash;
        this.isExpired = isExpired;
        this.amountMsat = amountMsat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightningInvoice)) {
            return false;
        }
        LightningInvoice lightningInvoice = (LightningInvoice) obj;
        return kq.d_2.v(this.payeePubKey, lightningInvoice.payeePubKey) && kq.d_2.v(this.paymentHash, lightningInvoice.paymentHash) && this.isExpired == lightningInvoice.isExpired && kq.d_2.v(this.amountMsat, lightningInvoice.amountMsat);
    }

    public final int hashCode() {
        String str = this.payeePubKey;
        // A null string or a null amount contributes 0, and the running total is multiplied by 31
        // before the next field is added.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.paymentHash;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        // h0_2.j folds isExpired into the running total before the amount is added.
        int hash3 = h0_2.j(this.isExpired, hash2, 31);
        t_2 amount = this.amountMsat;
        // Example: with both strings null, hash2 is 0. The amount's q value then passes through
        // Long.hashCode, which returns 1000 for a q of 1000 because its upper 32 bits are zero.
        return hash3 + (amount != null ? Long.hashCode(amount.q) : 0);
    }

    public final String toString() {
        return "LightningInvoice(payeePubKey=" + this.payeePubKey + ", paymentHash=" + this.paymentHash + ", isExpired=" + this.isExpired + ", amountMsat=" + this.amountMsat + ")";
    }
}
