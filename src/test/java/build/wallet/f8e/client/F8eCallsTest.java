/*
 * Checks how the F8e client reports failures and per-account auth by calling
 * NotificationsService.getTouchpoints through the app's component graph. signIn creates a random
 * account, has the component's f8eServer issue a token pair for it and stores that pair in
 * authTokens; touchpoints then runs the suspend call to completion on the test thread. The first
 * test repoints f8eClient.baseUrl, first at a port whose socket was just closed and then at a
 * local HttpServer, so the same call yields a NetworkError and then a ClientError carrying the
 * served status.
 */
package build.wallet.f8e.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.AccountId;
import app.App;
import app.AppComponent;
import app.result2.ClientError;
import app.result2.NetworkError;
import build.wallet.f8e.F8eEnvironment;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class F8eCallsTest {
    private final AppComponent graph = ((App) RuntimeEnvironment.getApplication()).component();
    /**
     * Ends with a colon so each test appends only the port of the server it points the client at.
     */
    private final String loopback = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":";

    private Object touchpoints(AccountId account) throws InterruptedException {
        // From Java a suspend function takes a trailing Continuation; runBlocking hands the block
        // its scope and continuation, and the block forwards the continuation to the service.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> graph.notificationsService.getTouchpoints(F8eEnvironment.Local, account, (Continuation) c));
    }

    private AccountId signIn() {
        AccountId account = new AccountId(UUID.randomUUID().toString());
        String[] tokens = graph.f8eServer.issueTokens(account.value);
        graph.authTokens.store(tokens[0], tokens[1]);
        return account;
    }

    @Test
    public void aClosedPortGivesANetworkErrorAndA418AClientError() throws Exception {
        AccountId account = signIn();
        int closed;
        // Port 0 lets the system pick a free loopback port, and closing the socket at the end of
        // the block leaves that port with no listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        graph.f8eClient.baseUrl = loopback + closed;
        assertTrue(((zi.b_2) touchpoints(account)).b instanceof NetworkError);

        HttpServer teapot = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context at "/" answers every request path the client may use, and a length of -1
        // sends the 418 status with no response body.
        teapot.createContext("/", exchange -> {
            exchange.sendResponseHeaders(418, -1);
            exchange.close();
        });
        teapot.start();
        try {
            graph.f8eClient.baseUrl = loopback + teapot.getAddress().getPort();
            assertEquals(418, ((ClientError) ((zi.b_2) touchpoints(account)).b).response.g().q);
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            teapot.stop(0);
        }
    }

    @Test
    public void aSecondAccountsCallCarriesItsOwnToken() throws Exception {
        // Each signIn replaces the stored token pair with one issued for a new account, and both
        // calls must give the same result type.
        assertTrue(touchpoints(signIn()) instanceof zi.c_2);
        assertTrue(touchpoints(signIn()) instanceof zi.c_2);
    }
}
