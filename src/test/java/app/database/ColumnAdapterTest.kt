/*
 * Round-trips each column adapter's value through the app's database driver to check that decode
 * gives back what encode stored. It also checks how the set and time-zone adapters treat
 * duplicates, the empty set and unknown zones.
 */
package app.database

import adapters.ColumnAdapter
import app.App
import app.cash.sqldelight.db.QueryResult
import app.serial.InstantSerializer
import app.serial.MessageSerializer
import backup.CurvePublicKey
import build.wallet.bitkey.socrec.ProtectedCustomerAlias
import build.wallet.bitkey.socrec.TrustedContactAlias
import build.wallet.crypto.PublicKey
import converters.CurveKeyConverter
import converters.PercentPointConverter
import converters.ProtectedCustomerAliasConverter
import converters.PublicKeyConverter
import converters.StringSetConverter
import converters.StringWrapperConverter
import converters.TimeZoneConverter
import converters.TrustedContactAliasConverter
import converters.ValueWrapperConverter
import crypto.CurveType
import exceptions.IllegalZoneException
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import texts.WrappedText
import values.WrappedValue

@RunWith(RobolectricTestRunner::class)
class ColumnAdapterTest {
  private val driver = (RuntimeEnvironment.getApplication() as App).component().database.driver

  /** Writes the adapter's stored form through the database and decodes what comes back. */
  @Suppress("UNCHECKED_CAST")
  private fun roundTrip(adapter: ColumnAdapter<*, *>, value: Any): Any? {
    // The stored form must be a String, Long or ByteArray; any other type fails at the ByteArray
    // cast while binding.
    val stored = (adapter as ColumnAdapter<Any, Any>).encode(value)
    // Selecting the bound parameter back makes the value pass through the database's own type
    // handling, so an adapter whose stored form the database alters would fail here.
    val read = driver.executeQuery(null, "SELECT ?", { c ->
      c.next()
      // The column is read untyped, which leaves any conversion to the adapter's decode.
      QueryResult.Value((c as app.reflect.SqlCursor).value(0))
    }, 1) {
      when (stored) {
        is String -> bindString(0, stored)
        is Long -> bindLong(0, stored)
        else -> bindBytes(0, stored as ByteArray)
      }
    }.value
    // Whatever the driver returned is handed to decode as a Serializable.
    return adapter.decode(read as java.io.Serializable)
  }

  @Test
  fun eachColumnAdapterGivesBackWhatItStored() {
    val key = CurvePublicKey(keydata.RawKey(CurveType.Curve25519, "02ab", null))
    // The curve key adapter is built with a factory that wraps the decoded raw key in a
    // CurvePublicKey.
    val values = listOf(
      TrustedContactAliasConverter.instance to TrustedContactAlias("Alice"),
      ProtectedCustomerAliasConverter.instance to ProtectedCustomerAlias("Bob"),
      PublicKeyConverter.instance to PublicKey("pub"),
      StringSetConverter.instance to setOf("a", "b"),
      TimeZoneConverter.instance to TimeZone.of("Europe/Paris"),
      StringWrapperConverter.instance to account.AccountId("acct"),
      ValueWrapperConverter.instance to WrappedValue("v"),
      PercentPointConverter.instance to WrappedText("t"),
      CurveKeyConverter { CurvePublicKey(it as keydata.RawKey) } to key,
      InstantSerializer.Instance to Instant.fromEpochMilliseconds(1_700_000_000_123),
      MessageSerializer.Instance to rv.ByteString(byteArrayOf(1, 2, 3)),
    )
    // Each pair is round-tripped and compared with its original by equals.
    values.forEach { (adapter, value) -> assertEquals(value, roundTrip(adapter, value)) }
  }

  @Test
  fun setAdapterCollapsesDuplicatesAndKeepsTheEmptySet() {
    // An empty set comes back as the shared EmptySet instance, not merely as an equal set.
    assertSame(collections.EmptySet.INSTANCE, roundTrip(StringSetConverter.instance, emptySet<String>()))
    // The stored form is comma-separated, and decoding into a set collapses the repeated "a".
    assertEquals(setOf("a"), StringSetConverter.instance.decode("a,a"))
  }

  @Test(expected = IllegalZoneException::class)
  fun timeZoneAdapterRejectsAnUnknownZone() {
    // A zone id the time-zone database does not know raises IllegalZoneException on decode.
    TimeZoneConverter.instance.decode("Nowhere/Unknown")
  }
}
