/*
 * Hands out the one shared F8ePhoneNumberTouchpointSerializer instance from serializer().
 */
package build.wallet.f8e.notifications;

public final class F8ePhoneNumberTouchpointCompanion {
    public final xu.b_2 serializer() {
        return F8ePhoneNumberTouchpointSerializer.INSTANCE;
    }
}
