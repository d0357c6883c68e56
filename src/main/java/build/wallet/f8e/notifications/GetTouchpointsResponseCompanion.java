/*
 * Hands out the one shared GetTouchpointsResponseSerializer instance from serializer().
 */
package build.wallet.f8e.notifications;

public final class GetTouchpointsResponseCompanion {
    public final xu.b_2 serializer() {
        return GetTouchpointsResponseSerializer.INSTANCE;
    }
}
