/*
 * Checks that exchange rates stored through cacheQueries come back as ExchangeRate rows, with ids
 * assigned in insert order. It also checks that the row factory ValueFactory.currencyRate throws
 * ClassCastException when an argument has the wrong type.
 */
package app.database

import app.App
import app.database.queries.ExchangeRate
import app.support3.ValueFactory
import currency.CurrencyCode
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RowMapperTest {
  private val rates = (RuntimeEnvironment.getApplication() as App).component().database.cacheQueries

  @Test
  fun storedRatesComeBackThroughTheRowFactory() {
    val time = Instant.fromEpochMilliseconds(1_700_000_000_000)
    rates.insertRate(CurrencyCode("BTC"), CurrencyCode("USD"), 42000.5, time)
    rates.insertRate(CurrencyCode("BTC"), CurrencyCode("EUR"), 39000.0, time)
    assertEquals(
      listOf(ExchangeRate(1, CurrencyCode("BTC"), CurrencyCode("USD"), 42000.5, time), ExchangeRate(2, CurrencyCode("BTC"), CurrencyCode("EUR"), 39000.0, time)),
      rates.allRates().executeAsList(),
    )
  }

  @Test(expected = ClassCastException::class)
  fun rowFactoryRejectsAColumnOfTheWrongType() {
    // The source currency is passed as a plain String while the target is a CurrencyCode, and the
    // test expects the factory's cast to fail.
    ValueFactory.currencyRate(1L, "BTC", CurrencyCode("USD"), 1.0, Instant.fromEpochMilliseconds(0))
  }
}
