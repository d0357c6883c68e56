/*
 * Hands out the one shared AddTouchpointResponseSerializer instance from serializer().
 */
package build.wallet.f8e.notifications;

public final class AddTouchpointResponseCompanion {
    public final xu.b_2 serializer() {
        return AddTouchpointResponseSerializer.INSTANCE;
    }
}
