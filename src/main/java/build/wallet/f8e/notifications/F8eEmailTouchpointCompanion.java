/*
 * Hands out the one shared F8eEmailTouchpointSerializer instance from serializer().
 */
package build.wallet.f8e.notifications;

public final class F8eEmailTouchpointCompanion {
    public final xu.b_2 serializer() {
        return F8eEmailTouchpointSerializer.INSTANCE;
    }
}
