package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.App;
import app.AppComponent;
import app.recovery.BitcoinNetwork;
import app.storage.Blocking;
import descriptors.Descriptor;
import descriptors.WatchDescriptor;
import kotlin.Unit;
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
    private static CreateKeysetWalletParams params(String appKey) {
        return new CreateKeysetWalletParams("keyset-1", BitcoinNetwork.SIGNET, new AppSpendingPublicKey(appKey),
                new HwSpendingPublicKey("xpubH"), new F8eSpendingKeyset(new F8eSpendingPublicKey("xpubS")));
    }

    @Test
    public void activeKeysetOpensItsSpendingAndWatchingWallets() throws Exception {
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).component();
        component.database.getDriver().execute(null, "INSERT INTO appPrivateKeyEntity(publicKey, privateKey) VALUES (?, ?)", 2, s -> {
            s.bindString(0, "xpubA");
            s.bindString(1, "xprvA");
            return Unit.INSTANCE;
        });
        WalletService service = component.walletService;
        Blocking.run(c -> service.stepC(params("xpubA"), c));

        assertEquals(new Descriptor("wsh(sortedmulti(2,xprvA/0/*,xpubH/0/*,xpubS/0/*))"), service.spendingWallet.getDescriptor().receivingDescriptor);
        assertEquals(new WatchDescriptor("wsh(sortedmulti(2,xpubA/1/*,xpubH/1/*,xpubS/1/*))"), service.watchingWallet.getDescriptor().changeDescriptor);
    }

    @Test
    public void keysetWithoutTheAppPrivateKeyOpensNoWallet() {
        WalletService service = ((App) RuntimeEnvironment.getApplication()).component().walletService;
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Blocking.run(c -> service.stepC(params("xpubUnknown"), c)));
        assertEquals("App spending private key not found", e.getMessage());
        assertNull(service.spendingWallet);
        assertNull(service.watchingWallet);
    }
}
