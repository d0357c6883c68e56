/*
 * Declares the operations that can run on an NfcSession. Each one takes the session first and a
 * continuation last, and returns Object.
 */
package app.auth;

import adapters.BdkPartiallySignedTransaction;
import build.wallet.fwup.FwupRequest;
import client.CertificateKind;
import codecs.ChallengeBytes;
import config.PatchSize;
import coroutines.SuspendContinuation;
import java.util.List;
import app.nfc.NfcSession;
import app.recovery.BitcoinNetwork;
import transfer.TransferAction;
import verification.VerificationAction;

/**
 * Operations run against an NFC session; each one is a suspending call that completes through the continuation.
 */
public interface ApiService {

    Object refreshToken(NfcSession nfcSession, SuspendContinuation completion);

    Object fetchKeys(NfcSession nfcSession, SuspendContinuation completion);

    Object logout(NfcSession nfcSession, SuspendContinuation completion);

    /**
     * Takes the record ids to upload together with a BitcoinNetwork.
     */
    Object uploadBatch(NfcSession nfcSession, List recordIds, BitcoinNetwork network, SuspendContinuation continuation);

    /**
     * Takes separate remote and local id lists alongside the session.
     */
    Object syncItems(NfcSession session, List remoteIds, List localIds, SuspendContinuation continuation);

    /**
     * Takes a BDK partially signed transaction and the TransferAction to carry out with it.
     */
    Object transferFunds(NfcSession session, BdkPartiallySignedTransaction columnAdapters,
                         TransferAction action, SuspendContinuation continuation);

    Object fetchConfig(NfcSession session, SuspendContinuation continuation);

    Object fetchLimits(NfcSession session, SuspendContinuation continuation);

    Object fetchProfile(NfcSession session, SuspendContinuation continuation);

    Object lookupItems(NfcSession session, List ids, SuspendContinuation continuation);

    Object fetchBalance(NfcSession session, SuspendContinuation continuation);

    /**
     * The ChallengeBytes argument is passed in the position named filter.
     */
    Object fetchHistory(NfcSession session, ChallengeBytes filter, SuspendContinuation continuation);

    Object fetchFeatures(NfcSession session, SuspendContinuation continuation);

    /**
     * Takes a CertificateKind in addition to the session.
     */
    Object fetchCertificate(NfcSession session, CertificateKind kind,
                      SuspendContinuation continuation);

    Object fetchSettings(NfcSession session, SuspendContinuation continuation);

    Object submitRequest(NfcSession session, BitcoinNetwork network, SuspendContinuation continuation);

    /**
     * fetchRange, confirmPayment and fetchPage each carry a FwupRequest. fetchRange and fetchPage
     * also take a start index and a count, and fetchRange adds a keys list.
     */
    Object fetchRange(NfcSession session, int startIndex, List keys,
                      int count, FwupRequest request, SuspendContinuation continuation);

    Object fetchStatus(NfcSession session, SuspendContinuation continuation);

    Object confirmPayment(NfcSession session, PatchSize patchSize,
                          FwupRequest request, SuspendContinuation continuation);

    Object fetchPage(NfcSession session, int startIndex, int count,
                     FwupRequest request, SuspendContinuation continuation);

    Object verifyAction(NfcSession session, VerificationAction action,
                        SuspendContinuation continuation);

    /**
     * Unlike fetchPage, this takes only a page index, with no count or FwupRequest.
     */
    Object fetchPageAt(NfcSession nfcSession, int pageIndex, SuspendContinuation continuation);
}
