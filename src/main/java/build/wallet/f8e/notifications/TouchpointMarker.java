/*
 * Declares an interface with no members, so implementing it adds no behaviour.
 */
package build.wallet.f8e.notifications;

public interface TouchpointMarker {
}
