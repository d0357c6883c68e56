// Stands in for the HTTP client's Auth plugin: its send handler signs each request and, after a 401, refreshes the tokens and sends once more.
package auth;

import client.plugin.PluginDefinition;
import client.plugin.PluginHook;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import requests.ApiRequest;
import responses.ApiResponse;

public final class AuthSendHandler extends fr.h_2 implements Function3<Object, Object, Object, Object>, functions.ClientHandler, dr.d_2<Object> {
    private final BearerAuthProvider provider;
    private Function2 sender;
    private ApiRequest request;
    private ApiResponse response;
    private int label;

    public AuthSendHandler(BearerAuthProvider provider, dr.d_2 completion) {
        super(3, completion);
        this.provider = provider;
    }

    @Override
    public dr.d_2 create(Object value, dr.d_2 completion) {
        return new AuthSendHandler(provider, completion);
    }

    /** The Auth plugin: on install, its send handler goes on the client through the send hook. */
    public static PluginDefinition plugin(BearerAuthProvider provider) {
        // The plugin takes a single provider, where Ktor's Auth plugin holds a list of providers
        // and tries each applicable one in turn.
        return new PluginDefinition("Auth", builder -> {
            ((client.plugin.PluginBuilder) builder).hooks.add(
                    new PluginHook(app.support.SupportUtils.pluginInstaller, new AuthSendHandler(provider, null)));
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object sender, Object request, Object completion) {
        AuthSendHandler call = new AuthSendHandler(provider, dr.d_2.of((Continuation) completion));
        call.sender = (Function2) sender;
        call.request = (ApiRequest) request;
        return call.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object r = result;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(r);
                if (!request.refreshRequest) {
                    label = 1;
                    if ((r = provider.addRequestHeaders(request, this)) == suspended) {
                        return suspended;
                    }
                }
            case 1:
                ResultKt.throwOnFailure(r);
                label = 2;
                if ((r = sender.invoke(request, this)) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(r);
                response = (ApiResponse) r;
                // Ktor's Auth plugin refreshes only through providers that match the response's
                // WWW-Authenticate header; this stub asks its one provider for new tokens after
                // any 401, whatever that header says.
                if (response.status != 401 || request.refreshRequest) {
                    return response;
                }
                label = 3;
                if ((r = provider.refreshToken(response, this)) == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(r);
                if (!(Boolean) r) {
                    return response;
                }
                label = 4;
                if ((r = provider.addRequestHeaders(request, this)) == suspended) {
                    return suspended;
                }
            case 4:
                ResultKt.throwOnFailure(r);
                label = 5;
                if ((r = sender.invoke(request, this)) == suspended) {
                    return suspended;
                }
            case 5:
                ResultKt.throwOnFailure(r);
                return r;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
