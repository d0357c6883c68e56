/*
 * Serves as one five-argument function whose result depends on kind. Kinds 0 and 1 run the default
 * vertical or horizontal arrangement and return Unit. Higher kinds build database rows such as
 * exchange rates, currencies, trusted contacts, accounts and limits from the five arguments.
 * invoke casts each argument to the type that kind expects, so a wrong type throws. The companion
 * holds one shared instance for each kind from 0 to 9.
 */
package app.support3

import app.appkey.AppKey
import app.currency.CurrencyCode
import app.database.queries.AccountEntity
import app.database.queries.Currency
import app.database.queries.ExchangeRate
import app.database.queries.HistoricalExchangeRate
import app.database.queries.Limit
import app.database.queries.PelreLiaTrustedContactEntity
import app.hardwarekey.HardwareKey
import app.serverkey.ServerKey
import app.pelrelia.AuthenticationState
import build.wallet.bitkey.socrec.TrustedContactAlias
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlin.Function5

class ValueFactory(
  val kind: Int,
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
  fun newCurrency(
    textCode: CurrencyCode,
    id: Long,
    symbol: String?,
    displayName: String,
    displayCountryCode: String,
  ): Currency {
    return Currency(textCode, id, symbol, displayName, displayCountryCode)
  }

  fun newLimit(
    limitAmount: Long,
    limitTime: Long,
    limitCurrency: CurrencyCode,
    zone: TimeZone,
    limitFlag: Boolean,
  ): Limit {
    return Limit(limitAmount, limitTime, limitCurrency, zone, limitFlag)
  }

  fun arrange(
    totalSize: Int,
    density: Density,
    direction: LayoutDirection,
    size: IntArray,
    outPosition: IntArray,
  ) {
    // Kind 0 runs the default vertical arrangement, which takes no layout direction. Kind 1, and
    // any other kind that reaches here, runs the horizontal one.
    if (kind == 0) {
      ArrangementDefaults.vertical.arrange(density, totalSize, size, outPosition)
    } else {
      ArrangementDefaults.horizontal.arrange(totalSize, density, direction, size, outPosition)
    }
  }

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
  ): Any {
    when (kind) {
      // These are the same argument positions that ArrangeAdapter.invoke uses: total size, sizes,
      // direction, density and output positions.
      0, 1 -> {
        arrange(
          totalSize = (p1 as Number).toInt(),
          size = p2 as IntArray,
          direction = p3 as LayoutDirection,
          density = p4 as Density,
          outPosition = p5 as IntArray,
        )
        return Unit
      }

      2 -> {
        return ExchangeRate(
          (p1 as Number).toLong(),
          p2 as CurrencyCode,
          p3 as CurrencyCode,
          (p4 as Number).toDouble(),
          p5 as Instant,
        )
      }

      // Kinds 3 and 4 build the same Currency, so currencyAmount and currencyFormat behave the
      // same.
      3, 4 -> {
        // Only symbol is cast to a nullable type. A null in any other position fails its cast.
        return newCurrency(
          textCode = p1 as CurrencyCode,
          id = (p2 as Number).toLong(),
          symbol = p3 as String?,
          displayName = p4 as String,
          displayCountryCode = p5 as String,
        )
      }

      5 -> {
        return HistoricalExchangeRate(
          (p1 as Number).toLong(),
          p2 as CurrencyCode,
          p3 as CurrencyCode,
          (p4 as Number).toDouble(),
          p5 as Instant,
        )
      }

      6 -> {
        // The alias wrapper is unwrapped to its string before it is stored in the entity.
        return PelreLiaTrustedContactEntity(
          (p1 as Number).toLong(),
          p2 as String,
          (p3 as TrustedContactAlias).alias,
          p4 as AuthenticationState,
          p5 as String,
        )
      }

      7 -> {
        return AccountEntity(
          p1 as String,
          p2 as String,
          p3 as AppKey,
          p4 as HardwareKey,
          p5 as ServerKey,
        )
      }

      else -> {
        // Kind 8, kind 9 and any kind above 7 without its own case all reach this branch and build
        // a Limit.
        return newLimit(
          limitAmount = (p1 as Number).toLong(),
          limitTime = (p2 as Number).toLong(),
          limitCurrency = p3 as CurrencyCode,
          zone = p4 as TimeZone,
          limitFlag = p5 as Boolean,
        )
      }
    }
  }

  /**
   * Each instance differs only in kind; the property name has no effect on what invoke does.
   */
  companion object {
    val verticalArrangement = ValueFactory(0)
    val horizontalArrangement = ValueFactory(1)
    val currencyRate = ValueFactory(2)
    val currencyAmount = ValueFactory(3)
    val currencyFormat = ValueFactory(4)
    val historicalRate = ValueFactory(5)
    val trustedContactRecord = ValueFactory(6)
    val accountKey = ValueFactory(7)
    val limit = ValueFactory(8)
    val limitWithDefault = ValueFactory(9)
  }
}
