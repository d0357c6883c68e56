package build.wallet.f8e.notifications;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The code the user got on a touchpoint, sent back to prove it is theirs.
 */
public final class VerifyTouchpointRequest {
    public static final VerifyTouchpointRequestCompanion Companion = new VerifyTouchpointRequestCompanion();
    public final String verificationCode;

    public VerifyTouchpointRequest(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public VerifyTouchpointRequest(int seenMask, String verificationCode) {
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, VerifyTouchpointRequestSerializer.descriptor);
        }
        this.verificationCode = verificationCode;
    }
}
