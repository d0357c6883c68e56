/*
 * Runs a notifications call against the test backend f8eServer with stored tokens to check bearer
 * auth. With an expired access token, the call refreshes and succeeds. A refresh token already
 * used up is refused, so the call fails with a 401 and the stored tokens then load as null.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.AccountId;
import app.App;
import app.AppComponent;
import build.wallet.f8e.F8eEnvironment;
import app.result2.ClientError;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BearerAuthTest {
    @Test
    public void expiredAccessTokenIsRefreshedOnceAndARefusedRefreshSignsOut() throws Exception {
        AppComponent graph = ((App) RuntimeEnvironment.getApplication()).component();
        AccountId account = new AccountId(UUID.randomUUID().toString());
        String[] tokens = graph.f8eServer.issueTokens(account.value);
        graph.authTokens.store(tokens[0], tokens[1]);

        graph.f8eServer.expireAccessTokens();
        // From Java, runBlocking reaches the suspending getTouchpoints by passing the block's
        // continuation through a raw Continuation cast.
        Object listed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> graph.notificationsService.getTouchpoints(F8eEnvironment.Local, account, (Continuation) c));
        assertTrue(listed instanceof zi.c_2);

        // The refresh token was used up by that refresh, so the server refuses it now.
        graph.f8eServer.expireAccessTokens();
        // Storing "stale" as the access token forces the next call to refresh with the same
        // tokens[1].
        graph.authTokens.store("stale", tokens[1]);
        Object refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> graph.notificationsService.getTouchpoints(F8eEnvironment.Local, account, (Continuation) c));
        assertEquals(401, ((ClientError) ((zi.b_2) refused).b).response.g().q);
        assertEquals(null, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> graph.authTokens.getLoad().invoke((Continuation) c)));
    }
}
