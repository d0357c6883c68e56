/*
 * Maps a RequestInput to an NfcSession, the session type that ApiService operations take.
 */
package app.auth;

import app.nfc.NfcSession;
import requests.RequestInput;

public interface RequestMapper {

    NfcSession toRequest(RequestInput input);
}
