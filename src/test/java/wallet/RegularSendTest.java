/*
 * Checks that a regular send compares by its address, amount and fee policy and rejects a null
 * amount. It also checks that an address prints in space-separated groups of four characters.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import bitcoin.address.BitcoinAddress;
import build.wallet.bitcoin.fees.FeePolicy;
import build.wallet.bitcoin.fees.FeeRate;
import money.BitcoinAmount;
import org.junit.Test;

public class RegularSendTest {
    @Test
    public void regularSendIsKeyedByAddressAmountAndFeePolicy() {
        BitcoinAddress address = new BitcoinAddress("tb1qexampleaddr");
        Regular send = new Regular(address, new BitcoinAmount(5000), new FeePolicy(new FeeRate(2f)));
        assertEquals(send, new Regular(address, new BitcoinAmount(5000), new FeePolicy(new FeeRate(2f))));
        assertEquals(send.hashCode(), new Regular(address, new BitcoinAmount(5000), new FeePolicy(new FeeRate(2f))).hashCode());
        // Only the fee rate differs here, so the fee policy takes part in equality.
        assertNotEquals(send, new Regular(address, new BitcoinAmount(5000), new FeePolicy(new FeeRate(3f))));
        assertThrows(NullPointerException.class, () -> new Regular(address, null, new FeePolicy(new FeeRate(2f))));
    }

    @Test
    public void addressIsShownInGroupsOfFour() {
        BitcoinAddress address = new BitcoinAddress("abcdefghij");
        // Ten characters split as 4, 4 and 2, with the short group last.
        assertEquals("abcd efgh ij", address.toGroupedString());
        assertEquals("BitcoinAddress(address=abcdefghij)", address.toString());
    }
}
