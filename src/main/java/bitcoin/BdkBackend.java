package bitcoin;

/**
 * The wallet library backend that makes its objects.
 */
public interface BdkBackend extends app.bitcoin.BdkFactory {
}
