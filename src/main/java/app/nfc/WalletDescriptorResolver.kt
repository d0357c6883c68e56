/*
 * Builds a spending descriptor for a hardware wallet by fetching the wallet's key from the client.
 * It derives receiving and change descriptors from that key using the primary and target types,
 * then resolves the result through the provider.
 */
package app.nfc

import app.common.unwrap
import descriptor.DescriptorBuilderImpl
import wallet.SpendingWalletDescriptor
import wallet.SpendingWalletProvider
import wallet.WalletSpendingDescriptor
import wallet.request.WalletRequest

class WalletDescriptorResolver(
    private val spendingWalletProvider: SpendingWalletProvider,
    private val descriptorBuilder: DescriptorBuilderImpl,
    private val client: HardwareWalletClient,
) {

    suspend fun buildDescriptor(request: WalletRequest): SpendingWalletDescriptor {
        val wallet = client.fetchWallet(request.device, request.fingerprint)
        val receiving = descriptorBuilder.buildReceiving(
            wallet.key,
            request.primary.type,
            request.settings.target.type,
        )
        val changing = descriptorBuilder.buildChange(
            wallet.key,
            request.primary.type,
            request.settings.target.type,
        )
        // The descriptor id is the request id with a fixed prefix, so equal request ids give equal
        // descriptor ids.
        return SpendingWalletDescriptor(
            "fake-hw-${request.id}",
            request.fingerprint,
            receiving,
            changing,
        )
    }

    suspend fun resolveWallet(request: WalletRequest): WalletSpendingDescriptor {
        // Each call rebuilds the descriptor, so the client fetches the wallet again every time.
        val descriptor = buildDescriptor(request)
        return unwrap(spendingWalletProvider.resolve(descriptor))
    }
}
