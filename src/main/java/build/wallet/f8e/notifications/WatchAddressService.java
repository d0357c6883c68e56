/*
 * Sends an account's addresses to the server in one POST. request builds it from the account id
 * and a list of AddressAndKeysetId values. addWatchAddresses runs it through F8eCalls.call and
 * returns the zi result unchanged, with an Ok holding a RegisterWatchAddressResponse. request is
 * package-visible so that NotificationsService.addAddressKeyset can send the same body for a
 * single address.
 */
package build.wallet.f8e.notifications;

import account.AccountId;
import build.wallet.f8e.F8eEnvironment;
import build.wallet.f8e.client.F8eCalls;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import network.ApiClient;
import requests.ApiRequest;

/**
 * Registers the wallet's addresses with the server, which then notifies the account of payments
 * to them.
 */
public final class WatchAddressService {
    public final ApiClient client;

    public WatchAddressService(ApiClient client) {
        this.client = client;
    }

    /**
     * For account A1 and two addresses, this posts one RegisterWatchAddressRequest holding both to
     * /api/accounts/A1/notifications/addresses.
     */
    static ApiRequest request(AccountId accountId, List addresses) {
        return F8eCalls.request("POST", "/api/accounts/" + accountId.value + "/notifications/addresses",
                RegisterWatchAddressRequest.Companion.serializer(), new RegisterWatchAddressRequest(addresses));
    }

    /** addresses: AddressAndKeysetId values; Err 400 when there are none. */
    public final Object addWatchAddresses(List addresses, AccountId accountId, F8eEnvironment environment, Continuation continuation) {
        AddWatchAddressesContinuation state;
        if (continuation instanceof AddWatchAddressesContinuation && (((AddWatchAddressesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AddWatchAddressesContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new AddWatchAddressesContinuation(this, dr.d_2.of(continuation));
        }
        Object response;
        // On a resumption at label 1, a failed result is rethrown; otherwise the stored result is
        // the answer.
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            response = state.result;
        } else {
            state.L$0 = addresses;
            state.L$1 = accountId;
            state.label = 1;
            response = F8eCalls.call(client, request(accountId, addresses), RegisterWatchAddressResponse.Companion.serializer(), state);
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
        }
        return response;
    }
}
