/*
 * Implements BdkBackend without declaring any members of its own.
 */
package app.bdk;

import bitcoin.BdkBackend;

public final class BdkNoOpImpl implements BdkBackend {

}
