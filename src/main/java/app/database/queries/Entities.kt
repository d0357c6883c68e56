/*
 * Declares the app database's row types as plain value holders with no logic of their own, plus
 * aliases that rename column types. Mappers fill these from cursor columns, so each constructor's
 * parameter order is the order values are passed in.
 */
package app.database.queries

import app.bytes.ByteString
import appkey.AppKey
import bitcoin.address.BitcoinAddress
import bitcoin.BitcoinNetworkType
import build.wallet.availability.NetworkConnection
import build.wallet.bitkey.socrec.ProtectedCustomerRecoveryPakeKey
import build.wallet.bitkey.socrec.TrustedContactEnrollmentPakeKey
import build.wallet.f8e.F8eEnvironment
import currency.CurrencyCode
import hwkey.HardwareKey
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import server.ServerKey

/**
 * These aliases only rename, so an AccountId here is the same type as account.AccountId and a
 * PakeCode is any ByteString; no check is added.
 */
typealias AccountId = account.AccountId
typealias BitcoinNetwork = BitcoinNetworkType
typealias NetworkReachability = app.network.Reachability
typealias PakeCode = ByteString

/**
 * fractionalDigits is a Long, matching FiatCurrencyQueries.insertOrReplace, which widens its Int
 * argument with toLong before binding it.
 */
data class FiatCurrencyEntity(val id: Long, val textCode: CurrencyCode, val baseCode: CurrencyCode, val fractionalDigits: Long, val unitSymbol: String?, val fullDisplayName: String, val iconEmoji: String)

data class TrustedContactEntity(val rowId: Long, val recoveryRelationshipId: String, val trustedContactAlias: String, val enrollmentPakeKey: TrustedContactEnrollmentPakeKey, val enrollmentKeyConfirmation: rv.m_2, val sealedDelegatedDecryptionKey: String, val authenticationState: app.pelrelia.AuthenticationState)

data class FullAccountConfigEntity(val rowId: Long, val bitcoinNetworkType: BitcoinNetworkType, val isHardwareFake: Boolean, val f8eEnvironment: F8eEnvironment, val isTestAccount: Boolean, val isUsingSocRecFakes: Boolean, val delayNotifyDuration: cu.a_2?)

/**
 * A plain class, not a data class: it gets no generated equals, hashCode or copy, so two instances
 * with the same coredump bytes compare unequal.
 */
class CoredumpEntity(val rowId: Long, val coredump: ByteArray, val serial: String, val swVersion: String, val hwVersion: String, val swType: String)

/**
 * The last five fields have the same names and types as AccountEntity's, with id here named id_.
 */
data class SpendingKeysetEntity(val rowId: Long, val address: BitcoinAddress, val spendingKeysetId: String, val accountId: String, val f8eEnvironment: F8eEnvironment, val id_: String, val serverId: String, val appKey: AppKey, val hardwareKey: HardwareKey, val serverKey: ServerKey)

data class AccountEntity(val id: String, val serverId: String, val appKey: AppKey, val hardwareKey: HardwareKey, val serverKey: ServerKey)

data class Currency(val textCode: CurrencyCode, val fractionalDigits: Long, val displayUnitSymbol: String?, val fullDisplayName: String, val displayCountryCode: String)

/**
 * ExchangeRateQueries.insertRate stores timeRetrieved through InstantAdapter as epoch
 * milliseconds: an Instant 1.5 seconds after the epoch is written as 1500, and any part finer than
 * a millisecond is lost.
 */
data class ExchangeRate(val id: Long, val fromCurrency: CurrencyCode, val toCurrency: CurrencyCode, val rate: Double, val timeRetrieved: Instant)

data class HistoricalExchangeRate(val id: Long, val fromCurrency: CurrencyCode, val toCurrency: CurrencyCode, val rate: Double, val time: Instant)

data class Limit(val limitAmount: Long, val limitTime: Long, val limitCurrency: CurrencyCode, val limitTimeZone: TimeZone, val active: Boolean)

data class ElectrumConfigEntity(val id: Long, val serverName: String?, val isCustomElectrumServerOn: Boolean, val customElectrumServerUrl: String?)

data class ConnectionState(val rowId: Long, val connection: NetworkConnection, val reachability: NetworkReachability, val timestamp: Instant)

data class RecoveryKeyRecord(val rowId: Long, val relationshipId: String, val protectedCustomerRecoveryPakeKey: ProtectedCustomerRecoveryPakeKey, val pakeCode: PakeCode)

/**
 * purpose is typed Any; RowMappers.PelreLiaKeys builds this from rowId, purpose and createdAt in
 * that order, while PelreLiaKeysQueries.insertKey writes purpose as a String.
 */
data class PelreLiaKeyEntity(val rowId: Long, val purpose: Any, val createdAt: Long)

data class FirmwareDeviceInfoEntity(val rowId: Long, val deviceId: String?, val label: String?, val serial: String?, val firmware: String?, val activeSlot: SlotConfig, val ratio: Double, val firstValue: Long, val secondValue: Long, val thirdValue: Long, val fourthValue: Long, val secureBootConfig: SecureBootConfig)

/**
 * SlotConfig and SecureBootConfig are decoded with valueOf in the TextAdapters of QueryAdapters,
 * so renaming a constant makes rows that hold the old name throw IllegalArgumentException when
 * decoded.
 */
enum class SlotConfig { A, B }

enum class SecureBootConfig { NOT_SET, DEV, PROD }

/** A signed input's text. */
data class SignatureInput(val value: String)

/** The key a row is looked up by. */
data class KeyRefParam(val value: String)
