/*
 * Maps an index to a fixed list of table names by calling a (String) -> Unit callback once per
 * name, except at index 13, which reads a string from a cursor instead. invoke checks caseIndex
 * first. For 13 it treats its argument as an SqlCursor and returns the text of column 0. For every
 * other index it casts the argument to the callback, runs emitTables and returns Unit. The
 * companion prebuilds instances 0 to 29 and also exposes emitter14 under a second name.
 */
package app.database.queries

import app.reflect.SqlCursor

class RecoveryTableEmitter(val caseIndex: Int) : (Any?) -> Any? {
  /**
   * Case 13 is the only branch that returns something other than Unit, so a caller must know which
   * instance it holds before using the result.
   */
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> (p1 as (String) -> Unit).emitTables()
      1 -> (p1 as (String) -> Unit).emitTables()
      2 -> (p1 as (String) -> Unit).emitTables()
      3 -> (p1 as (String) -> Unit).emitTables()
      4 -> (p1 as (String) -> Unit).emitTables()
      5 -> (p1 as (String) -> Unit).emitTables()
      6 -> (p1 as (String) -> Unit).emitTables()
      7 -> (p1 as (String) -> Unit).emitTables()
      8 -> (p1 as (String) -> Unit).emitTables()
      9 -> (p1 as (String) -> Unit).emitTables()
      10 -> (p1 as (String) -> Unit).emitTables()
      11 -> (p1 as (String) -> Unit).emitTables()
      12 -> (p1 as (String) -> Unit).emitTables()
      13 -> run {
        // The cast throws ClassCastException if p1 is not an SqlCursor, and !! throws
        // NullPointerException when getString(0) returns null; the cursor is read where it stands
        // and is not moved here.
        val cursor: SqlCursor = p1 as SqlCursor
        cursor.getString(0)!!
      }
      14 -> (p1 as (String) -> Unit).emitTables()
      15 -> (p1 as (String) -> Unit).emitTables()
      16 -> (p1 as (String) -> Unit).emitTables()
      17 -> (p1 as (String) -> Unit).emitTables()
      18 -> (p1 as (String) -> Unit).emitTables()
      19 -> (p1 as (String) -> Unit).emitTables()
      20 -> (p1 as (String) -> Unit).emitTables()
      21 -> (p1 as (String) -> Unit).emitTables()
      22 -> (p1 as (String) -> Unit).emitTables()
      23 -> (p1 as (String) -> Unit).emitTables()
      24 -> (p1 as (String) -> Unit).emitTables()
      25 -> (p1 as (String) -> Unit).emitTables()
      26 -> (p1 as (String) -> Unit).emitTables()
      27 -> (p1 as (String) -> Unit).emitTables()
      28 -> (p1 as (String) -> Unit).emitTables()
      else -> (p1 as (String) -> Unit).emitTables()
    }
  }

  /**
   * There is no branch for 13, which invoke never routes here; any unmatched index would reach
   * else and emit spendingLimitEntity.
   */
  private fun ((String) -> Unit).emitTables() {
    when (caseIndex) {
      0 -> {
        this.invoke("localRecoveryAttemptEntity")
      }
      1 -> {
        this.invoke("localRecoveryAttemptEntity")
      }
      2 -> {
        this.invoke("activeServerRecoveryEntity")
        // Indices 2 and 6 both emit the pair that ActiveServerRecoveryUpdate writes, with
        // activeServerRecoveryEntity first and localRecoveryAttemptEntity second.
        this.invoke("localRecoveryAttemptEntity")
      }
      3 -> {
        this.invoke("localRecoveryAttemptEntity")
      }
      4 -> {
        this.invoke("localRecoveryAttemptEntity")
      }
      5 -> {
        this.invoke("localRecoveryAttemptEntity")
      }
      6 -> {
        this.invoke("activeServerRecoveryEntity")
        this.invoke("localRecoveryAttemptEntity")
      }
      7 -> {
        this.invoke("registerWatchAddressEntity")
      }
      8 -> {
        this.invoke("registerWatchAddressEntity")
      }
      9 -> {
        this.invoke("pelreLiaEnrollmentAuthentication")
      }
      10 -> {
        this.invoke("pelreLiaKeys")
      }
      11 -> {
        this.invoke("pelreLiaKeys")
      }
      12 -> {
        this.invoke("pelreLiaStartedChallenge")
      }
      14 -> {
        // Indices 12 and 14 emit the same name, so STARTED_CHALLENGE_TABLES, which is emitter14,
        // reports the same table as emitter12.
        this.invoke("pelreLiaStartedChallenge")
      }
      15 -> {
        // Index 15 emits all four of these names in one pass; indices 16 to 24 each emit just one
        // of the same four.
        this.invoke("pelreLiaProtectedCustomerEntity")
        this.invoke("pelreLiaTrustedContactEntity")
        this.invoke("pelreLiaTrustedContactInvitationEntity")
        this.invoke("pelreLiaUnendorsedTrustedContactEntity")
      }
      16 -> {
        this.invoke("pelreLiaProtectedCustomerEntity")
      }
      17 -> {
        this.invoke("pelreLiaTrustedContactInvitationEntity")
      }
      18 -> {
        this.invoke("pelreLiaTrustedContactEntity")
      }
      19 -> {
        this.invoke("pelreLiaUnendorsedTrustedContactEntity")
      }
      20 -> {
        this.invoke("pelreLiaProtectedCustomerEntity")
      }
      21 -> {
        this.invoke("pelreLiaTrustedContactEntity")
      }
      22 -> {
        this.invoke("pelreLiaTrustedContactInvitationEntity")
      }
      23 -> {
        this.invoke("pelreLiaUnendorsedTrustedContactEntity")
      }
      24 -> {
        this.invoke("pelreLiaUnendorsedTrustedContactEntity")
      }
      25 -> {
        this.invoke("pelreLiaStartedChallengeAuthentication")
      }
      26 -> {
        this.invoke("pelreLiaStartedChallengeAuthentication")
      }
      27 -> {
        this.invoke("spendingKeysetEntity")
      }
      28 -> {
        this.invoke("spendingKeysetEntity")
      }
      else -> {
        // The else branch covers 29 and every index without a branch of its own, so any
        // out-of-range instance reports spendingLimitEntity.
        this.invoke("spendingLimitEntity")
      }
    }
  }

  /**
   * One shared instance per index; emitter13 is the cursor reader, and emitter29 reaches else.
   */
  companion object {
    val emitter0: RecoveryTableEmitter = RecoveryTableEmitter(0)

    val emitter1: RecoveryTableEmitter = RecoveryTableEmitter(1)

    val emitter2: RecoveryTableEmitter = RecoveryTableEmitter(2)

    val emitter3: RecoveryTableEmitter = RecoveryTableEmitter(3)

    val emitter4: RecoveryTableEmitter = RecoveryTableEmitter(4)

    val emitter5: RecoveryTableEmitter = RecoveryTableEmitter(5)

    val emitter6: RecoveryTableEmitter = RecoveryTableEmitter(6)

    val emitter7: RecoveryTableEmitter = RecoveryTableEmitter(7)

    val emitter8: RecoveryTableEmitter = RecoveryTableEmitter(8)

    val emitter9: RecoveryTableEmitter = RecoveryTableEmitter(9)

    val emitter10: RecoveryTableEmitter = RecoveryTableEmitter(10)

    val emitter11: RecoveryTableEmitter = RecoveryTableEmitter(11)

    val emitter12: RecoveryTableEmitter = RecoveryTableEmitter(12)

    val emitter13: RecoveryTableEmitter = RecoveryTableEmitter(13)

    val emitter14: RecoveryTableEmitter = RecoveryTableEmitter(14)

    val emitter15: RecoveryTableEmitter = RecoveryTableEmitter(15)

    val emitter16: RecoveryTableEmitter = RecoveryTableEmitter(16)

    val emitter17: RecoveryTableEmitter = RecoveryTableEmitter(17)

    val emitter18: RecoveryTableEmitter = RecoveryTableEmitter(18)

    val emitter19: RecoveryTableEmitter = RecoveryTableEmitter(19)

    val emitter20: RecoveryTableEmitter = RecoveryTableEmitter(20)

    val emitter21: RecoveryTableEmitter = RecoveryTableEmitter(21)

    val emitter22: RecoveryTableEmitter = RecoveryTableEmitter(22)

    val emitter23: RecoveryTableEmitter = RecoveryTableEmitter(23)

    val emitter24: RecoveryTableEmitter = RecoveryTableEmitter(24)

    val emitter25: RecoveryTableEmitter = RecoveryTableEmitter(25)

    val emitter26: RecoveryTableEmitter = RecoveryTableEmitter(26)

    val emitter27: RecoveryTableEmitter = RecoveryTableEmitter(27)

    val emitter28: RecoveryTableEmitter = RecoveryTableEmitter(28)

    val emitter29: RecoveryTableEmitter = RecoveryTableEmitter(29)

    // The challenge transaction reads the started-challenge table's emitter under this name.
    val STARTED_CHALLENGE_TABLES: RecoveryTableEmitter = emitter14
  }
}
