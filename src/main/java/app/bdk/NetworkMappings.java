/*
 * Fills ordinal-indexed int tables in one static block, one each for address-index options,
 * library networks, app networks, keychain types and mnemonic word counts. Only the address-index
 * table is published, as ADDRESS_INDEX_SWITCH_MAP.
 */
package app.bdk;

import org.pelrador.Network;

import app.bitcoin.AddressIndexOption;
import bitcoin.KeychainType;
import app.bitcoin.BdkNetwork;
import bitcoin.MnemonicWordCount;

public abstract class NetworkMappings {
    /**
     * The array's length equals the number of AddressIndexOption constants. Slot 0 holds 1, slot 1
     * holds 2, and any further slots stay 0.
     */
    public static final int[] ADDRESS_INDEX_SWITCH_MAP;

    static {
        int[] addressIndexMap = new int[AddressIndexOption.values().length];
        // Each write has its own catch for NoSuchFieldError, so a constant missing at run time
        // leaves that slot at 0 instead of failing class loading. An index past the array's length
        // is not caught, and it fails initialization.
        try {
            addressIndexMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading NEW makes the write to slot 1 depend on that constant existing.
            AddressIndexOption addressIndex = AddressIndexOption.NEW;
            addressIndexMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Unlike the other tables, this one is indexed by the real ordinals of the library's
        // Network constants.
        int[] ffiNetworkMap = new int[Network.values().length];
        try {
            ffiNetworkMap[Network.BITCOIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ffiNetworkMap[Network.TESTNET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ffiNetworkMap[Network.SIGNET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ffiNetworkMap[Network.REGTEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Slots 1 to 3 need at least four BdkNetwork constants, or initialization fails.
        int[] networkMap = new int[BdkNetwork.values().length];
        try {
            networkMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BdkNetwork network = BdkNetwork.BITCOIN;
            networkMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BdkNetwork network = BdkNetwork.BITCOIN;
            networkMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BdkNetwork network = BdkNetwork.BITCOIN;
            networkMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] keychainKindMap = new int[KeychainType.values().length];
        try {
            keychainKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KeychainType[] keychainKinds = KeychainType.values();
            keychainKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] wordCountMap = new int[MnemonicWordCount.values().length];
        try {
            wordCountMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        ADDRESS_INDEX_SWITCH_MAP = addressIndexMap;
    }
}
