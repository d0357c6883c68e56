package phone

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.sync.CollectingFlow
import database.PhoneNumberEntity
import database.queryOutcomes
import kotlinx.coroutines.flow.Flow
import items.ItemSource
import phoneparsing.PhoneNumberParserImpl

/** The phone number stored as a touchpoint, parsed. */
class PhoneNumberRepository(val parser: PhoneNumberParserImpl, private val driver: SqlDriver) : ItemSource {
  /** The first stored number, parsed, again after each change; null when none is stored or the read fails. */
  fun phoneNumber(): Flow<Any?> = CollectingFlow(queryOutcomes(driver, "phoneNumberTouchpointEntity") { rows() }, 5, this)

  private fun rows(): List<PhoneNumberEntity> = driver.executeQuery(
    null,
    "SELECT touchpointId, phoneNumber FROM phoneNumberTouchpointEntity",
    { cursor ->
      val rows = ArrayList<PhoneNumberEntity>()
      while (cursor.next().value) rows.add(PhoneNumberEntity(cursor.getString(0)!!, cursor.getString(1)!!))
      QueryResult.Value(rows)
    },
    0,
  ).value
}
