package keyset

/** The server's part of a spending keyset, under the name recovery gives it. */
typealias F8eSpendingKeyset = wallet.keyset.F8eSpendingKeyset
