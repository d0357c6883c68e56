package descriptor

/** Writes the 2-of-3 descriptors of a spending wallet: the keyset's descriptor writer. */
typealias DescriptorBuilderImpl = wallet.keyset.WalletFactory
