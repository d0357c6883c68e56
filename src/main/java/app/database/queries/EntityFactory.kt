/*
 * Builds one of three entity rows from seven positional values, and the instance's kind chooses
 * which constructor runs. The companion holds one factory per entity. Each argument is cast to the
 * type its slot needs, so a mismatched value throws ClassCastException.
 */
package app.database.queries

import auth.AuthenticationState
import bitcoin.BitcoinNetworkType
import build.wallet.bitkey.socrec.TrustedContactAlias
import build.wallet.bitkey.socrec.TrustedContactEnrollmentPakeKey
import build.wallet.f8e.F8eEnvironment
import currency.CurrencyCode

class EntityFactory(
  @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(7), (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

  override fun invoke(
    o1: Any?,
    o2: Any?,
    o3: Any?,
    o4: Any?,
    o5: Any?,
    o6: Any?,
    o7: Any?,
  ): Any? =
    when (kind) {
      // Number.toLong accepts any boxed number, so an Int 7 becomes 7L.
      0 -> FiatCurrencyEntity(
        (o1 as Number).toLong(),
        o2 as CurrencyCode,
        o3 as CurrencyCode,
        (o4 as Number).toLong(),
        o5 as String?,
        o6 as String,
        o7 as String
      )

      // The alias wrapper is unwrapped so the row stores the plain alias value.
      1 -> TrustedContactEntity(
        (o1 as Number).toLong(),
        o2 as String,
        (o3 as TrustedContactAlias).alias,
        o4 as TrustedContactEnrollmentPakeKey,
        o5 as rv.m_2,
        o6 as String,
        o7 as AuthenticationState
      )

      else -> FullAccountConfigEntity(
        (o1 as Number).toLong(),
        o2 as BitcoinNetworkType,
        o3 as Boolean,
        o4 as F8eEnvironment,
        o5 as Boolean,
        o6 as Boolean,
        o7 as cu.a_2?
      )
    }

  /**
   * Kind 2, and any kind other than 0 or 1, reaches FullAccountConfigEntity through the else
   * branch, where only the seventh argument may be null.
   */
  companion object {
    @JvmField val fiatCurrencyFactory = EntityFactory(0)
    @JvmField val trustedContactFactory = EntityFactory(1)
    @JvmField val fullAccountConfigFactory = EntityFactory(2)
  }
}
