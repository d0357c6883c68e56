package wallet

/** What opens a spending wallet on its descriptor: the wallet store. */
typealias SpendingWalletProvider = WalletStore

/** A spending wallet opened on its descriptor. */
typealias WalletSpendingDescriptor = wallet.keyset.SpendingWallet
