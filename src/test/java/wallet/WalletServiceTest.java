/*
 * Checks stepC with a keyset of app, hardware and server public keys. When the app key's private
 * key is stored in the database, stepC opens two 2-of-3 wallets: a spending one whose descriptors
 * carry the app's private key and a watching one built from public keys only. When no private key
 * is stored for the app key, stepC fails and leaves both wallets null.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.App;
import app.AppComponent;
import app.storage.Blocking;
import descriptors.Descriptor;
import descriptors.WatchDescriptor;
import kotlin.Unit;
import org.bitcoinj.base.BitcoinNetwork;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import wallet.keyset.AppSpendingPublicKey;
import wallet.keyset.CreateKeysetWalletParams;
import wallet.keyset.F8eSpendingKeyset;
import wallet.keyset.F8eSpendingPublicKey;
import wallet.keyset.HwSpendingPublicKey;

@RunWith(RobolectricTestRunner.class)
public class WalletServiceTest {
    /** Test network extended keys made from seeds 1 to 3. */
    private static final DeterministicKey[] KEYS = new DeterministicKey[3];

    static {
        // Each seed differs in its first byte, so the three master keys differ. Index 0 is the app
        // key, 1 the hardware key and 2 the server key.
        for (int i = 0; i < KEYS.length; i++) {
            byte[] seed = new byte[32];
            seed[0] = (byte) (i + 1);
            KEYS[i] = HDKeyDerivation.createMasterPrivateKey(seed);
        }
    }

    private static String xpub(int i) {
        return KEYS[i].serializePubB58(BitcoinNetwork.SIGNET);
    }

    /**
     * The app key is a parameter so a test can name a key that has no stored private key; the
     * other two keys are fixed.
     */
    private static CreateKeysetWalletParams params(String appKey) {
        return new CreateKeysetWalletParams("keyset-1", app.recovery.BitcoinNetwork.SIGNET, new AppSpendingPublicKey(appKey),
                new HwSpendingPublicKey(xpub(1)), new F8eSpendingKeyset(new F8eSpendingPublicKey(xpub(2))));
    }

    @Test
    public void activeKeysetOpensItsSpendingAndWatchingWallets() throws Exception {
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).component();
        String xprv = KEYS[0].serializePrivB58(BitcoinNetwork.SIGNET);
        // Stores the app key pair so stepC can find the private key for xpub(0). The 2 is the
        // parameter count, and the binder fills positions 0 and 1.
        component.database.getDriver().execute(null, "INSERT INTO appPrivateKeyEntity(publicKey, privateKey) VALUES (?, ?)", 2, s -> {
            s.bindString(0, xpub(0));
            s.bindString(1, xprv);
            return Unit.INSTANCE;
        });
        WalletService service = component.walletService;
        Blocking.run(c -> service.stepC(params(xpub(0)), c));

        assertEquals(new Descriptor("wsh(sortedmulti(2," + xprv + "/0/*," + xpub(1) + "/0/*," + xpub(2) + "/0/*))"),
                service.spendingWallet.getDescriptor().receivingDescriptor);
        assertEquals(new WatchDescriptor("wsh(sortedmulti(2," + xpub(0) + "/1/*," + xpub(1) + "/1/*," + xpub(2) + "/1/*))"),
                service.watchingWallet.getDescriptor().changeDescriptor);
    }

    @Test
    public void keysetWithoutTheAppPrivateKeyOpensNoWallet() {
        WalletService service = ((App) RuntimeEnvironment.getApplication()).component().walletService;
        // xpubUnknown has no row in the key table, so stepC throws and neither wallet is opened.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Blocking.run(c -> service.stepC(params("xpubUnknown"), c)));
        assertEquals("App spending private key not found", e.getMessage());
        assertNull(service.spendingWallet);
        assertNull(service.watchingWallet);
    }
}
