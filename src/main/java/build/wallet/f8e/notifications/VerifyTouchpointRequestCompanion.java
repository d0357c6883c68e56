/*
 * Hands out the one shared VerifyTouchpointRequestSerializer instance from serializer().
 */
package build.wallet.f8e.notifications;

public final class VerifyTouchpointRequestCompanion {
    public final xu.b_2 serializer() {
        return VerifyTouchpointRequestSerializer.INSTANCE;
    }
}
