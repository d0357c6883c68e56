/*
 * Turns six untyped column values into a typed row entity, with caseIndex picking which entity;
 * the companion holds one shared instance for each of the two kinds.
 */
package app.database.queries

import build.wallet.bitkey.socrec.TrustedContactAlias
import kotlinx.datetime.Instant

/**
 * Builds a row entity from six untyped column values. Index 0 yields CoredumpEntity, and every
 * other index yields PelreLiaTrustedContactInvitationEntity.
 */
class EntityFactories(val caseIndex: Int) : (
  Any?,
  Any?,
  Any?,
  Any?,
  Any?,
  Any?
) -> Any? {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?
  ): Any? = when (caseIndex) {
    0 -> {
      // Casting to Number before toLong accepts both Int and Long column values; a value of any
      // other type throws ClassCastException.
      val rowId = (p1 as kotlin.Number).toLong()
      val coredump = (p2 as ByteArray)
      val serial = (p3 as String)
      val swVersion = (p4 as String)
      val hwVersion = (p5 as String)
      val swType = (p6 as String)
      CoredumpEntity(rowId, coredump, serial, swVersion, hwVersion, swType)
    }

    else -> {
      val rowId = (p1 as kotlin.Number).toLong()
      val recoveryRelationshipId = (p2 as String)
      val trustedContactAlias = (p3 as TrustedContactAlias)
      val token = (p4 as String)
      val delayEndTime = (p5 as kotlin.Number).toLong()
      val expiresAt = (p6 as Instant)
      // Only the alias string of the TrustedContactAlias goes into the entity, while delayEndTime
      // becomes a Long and expiresAt stays an Instant.
      PelreLiaTrustedContactInvitationEntity(rowId, recoveryRelationshipId, trustedContactAlias.alias, token, delayEndTime, expiresAt)
    }
  }

  companion object {
    val coredumpEntityFactory: EntityFactories = EntityFactories(0)

    val recoveryRelationshipEntityFactory: EntityFactories = EntityFactories(1)
  }
}
