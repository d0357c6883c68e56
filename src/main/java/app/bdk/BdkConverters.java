/*
 * Static converters between the app's bitcoin types and pelrador types. They map storage settings
 * to DatabaseConfig, BdkNetwork to Network and Electrum settings to BlockchainConfig.Electrum.
 * They also map library TransactionDetails back to BdkTransactionDetails, wrapping the transaction
 * and converting the confirmation time. BdkAddressFactory calls toNetwork before its library
 * calls.
 */
package app.bdk;

import kotlinx.datetime.Instant;

import org.pelrador.BlockTime;
import org.pelrador.BlockchainConfig;
import org.pelrador.DatabaseConfig;
import org.pelrador.ElectrumConfig;
import org.pelrador.Network;
import org.pelrador.SqliteDbConfiguration;
import org.pelrador.Transaction;
import org.pelrador.TransactionDetails;

import app.bitcoin.BdkBlockTime;
import app.bitcoin.BdkDatabaseConfig;
import app.bitcoin.ElectrumBlockchainConfig;
import app.bitcoin.BdkElectrumConfig;
import app.bitcoin.MemoryStorage;
import app.bitcoin.BdkNetwork;
import app.bitcoin.SqliteStorage;
import app.bitcoin.BdkTransactionDetails;

import app.units.Satoshis;
import timezone.TimeConverter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UByte;
import kotlin.ULong;
import kotlin.jvm.internal.Intrinsics;

public abstract class BdkConverters {

    /**
     * Memory storage is matched by equality with MemoryStorage.INSTANCE. Any storage that is
     * neither that nor a SqliteStorage, including null, throws NoWhenBranchMatchedException.
     */
    public static final DatabaseConfig toDatabaseConfig(BdkDatabaseConfig storage) {
        if (Intrinsics.areEqual(storage, MemoryStorage.INSTANCE)) {
            return DatabaseConfig.Memory.INSTANCE;
        } else if (storage instanceof SqliteStorage) {
            SqliteStorage sqliteStorage = (SqliteStorage)storage;
            return new DatabaseConfig.Sqlite(new SqliteDbConfiguration(sqliteStorage.config.path));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps by ordinal: BdkNetwork ordinals 0 to 3 give BITCOIN, TESTNET, SIGNET and REGTEST, so
     * reordering BdkNetwork changes the result. A null network throws NullPointerException.
     */
    public static final Network toNetwork(BdkNetwork network) {
        Network ffiNetwork;
        switch(network.ordinal()) {
            case 0:
                ffiNetwork = Network.BITCOIN;
                break;
            case 1:
                ffiNetwork = Network.TESTNET;
                break;
            case 2:
                ffiNetwork = Network.SIGNET;
                break;
            case 3:
                ffiNetwork = Network.REGTEST;
                break;
            default:
                // Reached only if BdkNetwork has more than four constants.
                throw new NoWhenBranchMatchedException();
        }

        return ffiNetwork;
    }

    public static final BlockchainConfig.Electrum toElectrumConfig(ElectrumBlockchainConfig electrum) {
        BdkElectrumConfig settings = electrum.config;
        // A null electrum.config throws here, before any field is read.
        Intrinsics.checkNotNullParameter(settings, "<this>");
        // The casts narrow retry and timeout to a byte, so a value of 300 arrives as 44. A null
        // timeout is passed as null, and the last argument is always null.
        ElectrumConfig ffiConfig = new ElectrumConfig(settings.url, settings.socks5,
            (byte) settings.retry,
            settings.timeout != null ?
            Byte.valueOf((byte) settings.timeout.value)
            : null, settings.stopGap, settings.validateDomain,
            null);
        return new BlockchainConfig.Electrum(ffiConfig);
    }

    public static final BdkTransactionDetails toTransactionDetails(TransactionDetails details) {
        Intrinsics.checkNotNullParameter(details, "<this>");
        Transaction ffiTransaction = details.getTransaction();
        // A missing library transaction gives a null transaction in the result, not an empty
        // wrapper.
        BdkTransactionImpl transaction = ffiTransaction != null ? new BdkTransactionImpl(ffiTransaction) : null;
        Satoshis fee = details.getFee_6VbMDqA();
        long received = details.getReceived_s_VKNKU();
        long sent = details.getSent_s_VKNKU();
        String txId = details.getTxid();
        BlockTime confirmationTime = details.getConfirmationTime();
        BdkBlockTime blockTime;
        if (confirmationTime != null) {
            // The mask reads the height as unsigned 32-bit, so an int of -1 becomes 4294967295.
            // The timestamp is taken as epoch seconds.
            blockTime = new BdkBlockTime(confirmationTime.getHeight_pVg5ArA() & 4294967295L,
                TimeConverter.fromEpochSeconds(Instant.Companion, confirmationTime.getTimestamp_s_VKNKU()));
        } else {
            // Without a confirmation time, the result carries a null block time.
            blockTime = null;
        }

        return new BdkTransactionDetails(transaction, fee, received, sent, txId, blockTime);
    }
}
