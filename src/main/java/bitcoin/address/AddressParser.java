/*
 * Turns text into a BitcoinAddress for a chosen network, returning Success or a Failure carrying
 * an AddressError. Blank text stops at BlankAddress; otherwise the BDK address factory parses it,
 * a parse error becomes InvalidScript, and an address not valid for the network becomes
 * InvalidNetwork. The final unwrap leaves the try block by throwing ResultException, and the catch
 * returns the recorded Failure.
 */
package bitcoin.address;

import app.bdk.BdkAddressFactory;

import app.bdk.BdkAddressImpl;

import app.bdk.BdkConverters;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.recovery.BitcoinNetwork;

import org.pelrador.Address;

import outcome.Failure;

import outcome.Result;

import outcome.ResultException;

import outcome.Success;

import app.support2.BitcoinNetworks;

import text.StringUtils;

import app.bitcoin.AddressBuilder;

import app.bitcoin.BdkError;

import app.bitcoin.BdkNetwork;

public final class AddressParser {

    /**
     * parseAddress casts this to BdkAddressFactory, so any other AddressBuilder throws
     * ClassCastException there.
     */
    public final AddressBuilder addressBuilder;

    public AddressParser(AddressBuilder addressBuilder) {
        Intrinsics.checkNotNullParameter(addressBuilder, "addressBuilder");
        this.addressBuilder = addressBuilder;
    }

    /**
     * Rejects a blank address, parses it with BDK and checks that it belongs to the given network.
     */
    public final Result parseAddress(String address,
                                     BitcoinNetwork bitcoinNetwork) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(bitcoinNetwork, "network");
        // Set just before ResultException is thrown so that the catch block has a Failure to
        // return.
        Failure failure = null;
        try {
            Result result;
            if (StringUtils.isBlank(address)) {
                result = new Failure(BlankAddress.INSTANCE);
            } else {
                result = ((BdkAddressFactory) addressBuilder)
                        .parseAddress(address, BitcoinNetworks.convertNetwork(bitcoinNetwork)).toResult();
                if (!(result instanceof Success)) {
                    if (!(result instanceof Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The library error is cast to BdkError and wrapped in InvalidScript, so
                    // callers only ever see AddressError values.
                    BdkError error = (BdkError) ((Failure) result).error;
                    result = new Failure(new InvalidScript(error));
                }
                if (!(result instanceof Success)) {
                    if (!(result instanceof Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    BdkAddressImpl parsed = (BdkAddressImpl) ((Success) result).value;
                    // The network is converted again for the validity check, this time also passed
                    // through BdkConverters.toNetwork.
                    BdkNetwork addressNetwork = BitcoinNetworks.convertNetwork(bitcoinNetwork);
                    Address bdkAddress = parsed.address;
                    if (bdkAddress.isValidForNetwork(BdkConverters.toNetwork(addressNetwork))) {
                        // The stored string comes from the parsed address's asString, not from the
                        // input text.
                        result = new Success(new BitcoinAddress(bdkAddress.asString()));
                    } else {
                        result = new Failure(InvalidNetwork.INSTANCE);
                    }
                }
            }
            Intrinsics.checkNotNullParameter(result, "<this>");
            // A Failure is remembered and the method exits through ResultException; a Success is
            // re-wrapped with its value cast to BitcoinAddress.
            if (!(result instanceof Success)) {
                if (result instanceof Failure) {
                    failure = (Failure) result;
                    throw ResultException.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            }
            Object value = ((Success) result).value;
            return new Success((BitcoinAddress) value);
        } catch (ResultException e) {
            // A short-circuit without a recorded failure leaves the error unset
            if (failure == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
                throw null;
            }
            return failure;
        }
    }
}
