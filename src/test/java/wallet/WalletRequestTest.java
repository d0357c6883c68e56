/*
 * Checks equality and null handling for a fee bump request and for spending and watching wallet
 * descriptors. It also checks that transaction details hide their fields when printed.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.recovery.BitcoinNetwork;
import build.wallet.bitcoin.fees.FeeRate;
import build.wallet.statemachine.send.TransactionDetailModelType;
import build.wallet.statemachine.send.TransactionDetailsModel;
import descriptors.Descriptor;
import descriptors.WatchDescriptor;
import org.junit.Test;

public class WalletRequestTest {
    @Test
    public void feeBumpIsKeyedByTransactionAndRate() {
        BumpFee bump = new BumpFee("txid", new FeeRate(2f));
        assertEquals(bump, new BumpFee("txid", new FeeRate(2f)));
        assertEquals(bump.hashCode(), new BumpFee("txid", new FeeRate(2f)).hashCode());
        // A different fee rate on the same transaction id makes a different request.
        assertNotEquals(bump, new BumpFee("txid", new FeeRate(3f)));
        assertThrows(NullPointerException.class, () -> new BumpFee(null, new FeeRate(2f)));
    }

    @Test
    public void descriptorsExposeTheirReceivingAndChangePaths() {
        // Both descriptor kinds are read through the shared WalletDescriptor type: spending ones
        // hold Descriptor values and watching ones hold WatchDescriptor values.
        WalletDescriptor spending = new SpendingWalletDescriptor("k1", BitcoinNetwork.SIGNET, new Descriptor("wsh(r)"), new Descriptor("wsh(c)"));
        WalletDescriptor watching = new WatchingWalletDescriptor("k1", BitcoinNetwork.SIGNET, new WatchDescriptor("wsh(r)"), new WatchDescriptor("wsh(c)"));
        assertEquals(new Descriptor("wsh(c)"), spending.getChangeDescriptor());
        assertEquals(new WatchDescriptor("wsh(r)"), watching.getReceivingDescriptor());
        // Only the network differs, so the network is part of a descriptor's equality.
        assertNotEquals(spending, new SpendingWalletDescriptor("k1", BitcoinNetwork.BITCOIN, new Descriptor("wsh(r)"), new Descriptor("wsh(c)")));
        assertThrows(NullPointerException.class, () -> new WatchingWalletDescriptor("k1", null, null, null));
    }

    @Test
    public void transactionDetailsAreNotPrinted() {
        TransactionDetailsModel model = new TransactionDetailsModel(new TransactionDetailModelType() {}, "~10 minutes");
        // The printed form is a fixed masked placeholder, so neither the detail type nor the time
        // estimate appears in the string.
        assertEquals("TransactionDetailsModel(██)", model.toString());
    }
}
