/*
 * Exercises NotificationsService and WatchAddressService against the component's f8eServer for one
 * random account per test instance. call runs a suspend method to completion, status pulls the
 * HTTP status out of a ClientError result, and signIn stores tokens issued for the account, which
 * the server needs before it accepts calls. The first test walks a touchpoint from creation
 * through listing to verification; the second checks that preferences and watched addresses land
 * on the server under the signed-in account and that missing or mismatched auth is refused.
 */
package build.wallet.f8e.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import account.AccountId;
import app.App;
import app.AppComponent;
import build.wallet.f8e.F8eEnvironment;
import app.result2.ClientError;
import java.util.List;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import model.ServiceMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsServiceTest {
    private final AppComponent graph = ((App) RuntimeEnvironment.getApplication()).component();
    private final AccountId account = new AccountId(UUID.randomUUID().toString());

    private Object call(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private void signIn() {
        String[] tokens = graph.f8eServer.issueTokens(account.value);
        graph.authTokens.store(tokens[0], tokens[1]);
    }

    private static int status(Object result) {
        // Throws ClassCastException when the call did not end in a ClientError, so each status
        // assertion also checks the kind of failure.
        return ((ClientError) ((zi.b_2) result).b).response.g().q;
    }

    @Test
    public void touchpointIsAddedListedAndVerifiedWithTheCodeSentToIt() throws Exception {
        NotificationsService service = graph.notificationsService;
        signIn();
        // Adding an email touchpoint returns its server-assigned id, which the listing check and
        // both verification attempts reuse.
        String id = (String) ((zi.c_2) call((s, c) -> service.fetchAddress(F8eEnvironment.Local, account, "ann@example.com", ServiceMode.Email, (kotlin.coroutines.Continuation) c))).a;

        List<?> listed = (List<?>) ((zi.c_2) call((s, c) -> service.getTouchpoints(F8eEnvironment.Local, account, (kotlin.coroutines.Continuation) c))).a;
        F8eNotificationTouchpoint.F8eEmailTouchpoint email = (F8eNotificationTouchpoint.F8eEmailTouchpoint) listed.get(0);
        assertEquals(List.of(id, "ann@example.com"), List.of(email.id, email.emailAddress));

        // A wrong code gives 400 and must leave the touchpoint verifiable, since the real code
        // still succeeds afterwards.
        assertEquals(400, status(call((s, c) -> service.verifyTouchpoint(account, id, "wrong", (kotlin.coroutines.Continuation) c))));
        // Read from the server's record for this id, so verification uses exactly the code the
        // server generated.
        String code = graph.f8eServer.verificationCode(id);
        assertTrue(call((s, c) -> service.verifyTouchpoint(account, id, code, (kotlin.coroutines.Continuation) c)) instanceof zi.c_2);
        // Push notifications go to the device, never to a touchpoint.
        assertThrows(IllegalArgumentException.class, () -> call((s, c) -> service.fetchAddress(F8eEnvironment.Local, account, "x", ServiceMode.Push, (kotlin.coroutines.Continuation) c)));
    }

    @Test
    public void preferencesAndWatchedAddressesReachTheServerForTheSignedInAccountOnly() throws Exception {
        NotificationsService service = graph.notificationsService;
        AccountId other = new AccountId("someone-else");
        // Before signIn no token is stored, so the server answers 401.
        assertEquals(401, status(call((s, c) -> service.setPreferences(account, List.of(), List.of(), List.of(), (kotlin.coroutines.Continuation) c))));
        signIn();
        // The three lists fill account_security, money_movement and product_marketing in that
        // order, as the JSON below shows: Email and Push, only Push, then nothing.
        assertTrue(call((s, c) -> service.setPreferences(account, List.of(ServiceMode.Email, ServiceMode.Push), List.of(ServiceMode.Push), List.of(), (kotlin.coroutines.Continuation) c)) instanceof zi.c_2);
        assertEquals("{\"account_security\":[\"Email\",\"Push\"],\"money_movement\":[\"Push\"],\"product_marketing\":[]}",
                graph.f8eServer.preferences(account.value).toString());

        // One address goes in through NotificationsService and one through WatchAddressService;
        // the server keeps both for the account in the order added.
        assertTrue(call((s, c) -> service.addAddressKeyset(F8eEnvironment.Local, account, "bc1qa", "keyset-1", (kotlin.coroutines.Continuation) c)) instanceof zi.c_2);
        WatchAddressService watch = graph.watchAddressService;
        assertTrue(call((s, c) -> watch.addWatchAddresses(List.of(new AddressAndKeysetId("bc1qb", "keyset-1")), account, F8eEnvironment.Local, (kotlin.coroutines.Continuation) c)) instanceof zi.c_2);
        assertEquals(List.of("bc1qa", "bc1qb"), graph.f8eServer.watchedAddresses(account.value));
        // An empty batch is rejected with 400 rather than accepted as a no-op.
        assertEquals(400, status(call((s, c) -> watch.addWatchAddresses(List.of(), account, F8eEnvironment.Local, (kotlin.coroutines.Continuation) c))));
        // The stored token belongs to account, so asking for another account's touchpoints gives
        // 403 rather than the 401 seen with no token at all.
        assertEquals(403, status(call((s, c) -> service.getTouchpoints(F8eEnvironment.Local, other, (kotlin.coroutines.Continuation) c))));
    }
}
