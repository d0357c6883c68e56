// Stands in for the crypto library's secret-key access token under a renamed name: an inert token.
package access;

public final class SecretKeyAccess {
}
