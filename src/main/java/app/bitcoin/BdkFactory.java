package app.bitcoin;

/**
 * Makes the wallet library's objects.
 */
public interface BdkFactory {
}
