/*
 * Each method builds one server request with F8eCalls.request and runs it through F8eCalls.call on
 * the shared client. Where needed it narrows the Ok answer; an Err passes through unchanged. The
 * methods are suspending calls written as explicit state machines. A per-method state object holds
 * label 1 once the request is sent. If the call suspends, the method returns the suspension marker
 * and is later re-entered with label 1 and the call's result. addAddressKeyset borrows
 * WatchAddressService's request builder.
 */
package build.wallet.f8e.notifications;

import account.AccountId;
import build.wallet.f8e.F8eEnvironment;
import build.wallet.f8e.client.F8eCalls;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import model.ServiceMode;
import network.ApiClient;

/**
 * The server's notification calls: touchpoints (email addresses and phone numbers that get
 * notifications), their verification, the chosen channels, and watched addresses. Each gives a
 * zi result: Ok with the answer, or Err with its app.result2 failure.
 */
public final class NotificationsService {
    public final ApiClient client;

    public NotificationsService(ApiClient client) {
        this.client = client;
    }

    /**
     * Base path shared by fetchAddress, getTouchpoints and verifyTouchpoint. For account id A1 it
     * gives /api/accounts/A1/touchpoints.
     */
    private static String touchpoints(AccountId accountId) {
        return "/api/accounts/" + accountId.value + "/touchpoints";
    }

    /** Adds an email address (Email) or phone number (Sms) as a touchpoint; Ok holds its id. */
    public final Object fetchAddress(F8eEnvironment environment, AccountId accountId, String address, ServiceMode channel, Continuation continuation) {
        AddressContinuation state;
        // A state of this method's own kind whose label has the sign bit set marks a resumption.
        // That state is reused and the bit is cleared, which leaves label 1. Any other
        // continuation belongs to the caller, so a fresh state is made from this service and that
        // continuation.
        if (continuation instanceof AddressContinuation && (((AddressContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AddressContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new AddressContinuation(this, dr.d_2.of(continuation));
        }
        Object response;
        // Label 1 means the request was already sent and this is the resumed run. A failed
        // resumption is rethrown; otherwise state.result holds the call's zi result.
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            response = state.result;
        } else {
            // Push is refused before anything is sent, with an IllegalArgumentException thrown to
            // the caller rather than an Err.
            if (channel == ServiceMode.Push) {
                throw new IllegalArgumentException("Push has no touchpoint");
            }
            // Email gives an email touchpoint. Every other channel that gets past the Push check
            // gives a phone-number touchpoint holding address.
            F8eNotificationTouchpoint touchpoint = channel == ServiceMode.Email
                    ? new F8eNotificationTouchpoint.F8eEmailTouchpoint("", address)
                    : new F8eNotificationTouchpoint.F8ePhoneNumberTouchpoint("", address);
            state.L$0 = accountId;
            state.L$1 = address;
            state.label = 1;
            // Label 1 is set before the call, so a resumption reads the result instead of sending
            // again. The body goes through the sealed serializer, so it carries the kind, and the
            // answer is read as AddTouchpointResponse.
            response = F8eCalls.call(client, F8eCalls.request("POST", touchpoints(accountId), F8eNotificationTouchpoint.serializer, touchpoint),
                    AddTouchpointResponse.Companion.serializer(), state);
            // The marker is handed up so the caller suspends too. This method runs again with
            // label 1 once the answer arrives.
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
        }
        zi.d_2 added = (zi.d_2) response;
        // An Ok is narrowed from AddTouchpointResponse to its touchpointId string. An Err is
        // returned as it is.
        return added instanceof zi.c_2 ? new zi.c_2(((AddTouchpointResponse) ((zi.c_2) added).a).touchpointId) : added;
    }

    /** The account's touchpoints; Ok holds a list of F8eNotificationTouchpoint. */
    public final Object getTouchpoints(F8eEnvironment environment, AccountId accountId, Continuation continuation) {
        GetTouchpointsContinuation state;
        if (continuation instanceof GetTouchpointsContinuation && (((GetTouchpointsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (GetTouchpointsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new GetTouchpointsContinuation(this, dr.d_2.of(continuation));
        }
        Object response;
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            response = state.result;
        } else {
            state.L$0 = accountId;
            state.label = 1;
            // A GET with a null body, so F8eCalls.request puts no JSON in it. The answer is read
            // as GetTouchpointsResponse.
            response = F8eCalls.call(client, F8eCalls.request("GET", touchpoints(accountId), null, null), GetTouchpointsResponse.Companion.serializer(), state);
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
        }
        zi.d_2 listed = (zi.d_2) response;
        // An Ok is narrowed to the response's touchpoints list, whose elements are email or
        // phone-number touchpoints. An Err passes through.
        return listed instanceof zi.c_2 ? new zi.c_2(((GetTouchpointsResponse) ((zi.c_2) listed).a).touchpoints) : listed;
    }

    /** Sends back the code the touchpoint got; Err 400 when it is not the one sent. */
    public final Object verifyTouchpoint(AccountId accountId, String touchpointId, String verificationCode, Continuation continuation) {
        VerifyTouchpointContinuation state;
        if (continuation instanceof VerifyTouchpointContinuation && (((VerifyTouchpointContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (VerifyTouchpointContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new VerifyTouchpointContinuation(this, dr.d_2.of(continuation));
        }
        Object response;
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            response = state.result;
        } else {
            state.L$0 = accountId;
            state.L$1 = touchpointId;
            state.label = 1;
            // Posts the code to the touchpoint's verify path under the account. The answer
            // serializer is null, so a success comes back as Ok holding Unit, and it is returned
            // unreshaped.
            response = F8eCalls.call(client, F8eCalls.request("POST", touchpoints(accountId) + "/" + touchpointId + "/verify",
                    VerifyTouchpointRequest.Companion.serializer(), new VerifyTouchpointRequest(verificationCode)), null, state);
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
        }
        return response;
    }

    /** Sets the channels (model.ServiceMode lists) for each kind of notification. */
    public final Object setPreferences(AccountId accountId, List accountSecurity, List moneyMovement, List productMarketing, Continuation continuation) {
        SetPreferencesContinuation state;
        if (continuation instanceof SetPreferencesContinuation && (((SetPreferencesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (SetPreferencesContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SetPreferencesContinuation(this, dr.d_2.of(continuation));
        }
        Object response;
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            response = state.result;
        } else {
            NotificationsPreferencesRequest request = new NotificationsPreferencesRequest(accountSecurity, moneyMovement, productMarketing);
            state.L$0 = request;
            state.L$1 = accountId;
            state.label = 1;
            // Sent as a PUT with no answer serializer, so a success is Ok holding Unit.
            response = F8eCalls.call(client, F8eCalls.request("PUT", "/api/accounts/" + accountId.value + "/notifications-preferences",
                    NotificationsPreferencesRequest.Companion.serializer(), request), null, state);
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
        }
        return response;
    }

    /** Has the server watch one address of the spending keyset for incoming payments. */
    public final Object addAddressKeyset(F8eEnvironment environment, AccountId accountId, String address, String spendingKeysetId, Continuation continuation) {
        AddressKeysetContinuation state;
        if (continuation instanceof AddressKeysetContinuation && (((AddressKeysetContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AddressKeysetContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new AddressKeysetContinuation(this, dr.d_2.of(continuation));
        }
        Object response;
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            response = state.result;
        } else {
            state.L$0 = accountId;
            state.L$2 = address;
            state.L$3 = spendingKeysetId;
            state.label = 1;
            // Puts the one address and keyset id into a single-element list and reuses
            // WatchAddressService.request. The POST is therefore the same one addWatchAddresses
            // sends for that list, and an Ok holds a RegisterWatchAddressResponse.
            response = F8eCalls.call(client, WatchAddressService.request(accountId, List.of(new AddressAndKeysetId(address, spendingKeysetId))),
                    RegisterWatchAddressResponse.Companion.serializer(), state);
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
        }
        return response;
    }
}
