package app.theme;

/**
 * The wallet library factory that the wallet and blockchain creator blocks belong to.
 */
public final class BdkLibrary {
}
