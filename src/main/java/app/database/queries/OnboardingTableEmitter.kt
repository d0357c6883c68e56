/*
 * Reports which table names an index stands for by calling a (String) -> Unit callback once per
 * name. invoke casts its argument to that callback and hands it to emitTables, which switches on
 * caseIndex to choose the names. Every branch of invoke does the same thing, so the index matters
 * only inside emitTables. The companion prebuilds one instance per index from 0 to 29, and callers
 * pick a set of names by picking an instance.
 */
package app.database.queries

/**
 * Holds no state besides caseIndex, so one instance can serve any number of calls.
 */
class OnboardingTableEmitter(val caseIndex: Int) : (Any?) -> Any? {
  /**
   * Each branch does the same cast and call, so the result is always Unit; an argument that is not
   * a one-argument function throws ClassCastException.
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
      13 -> (p1 as (String) -> Unit).emitTables()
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
   * Names go out in the order written, one callback call each, and different indices may share a
   * set: 0 and 1 both give homeUiBottomSheetEntity, and 4, 5 and 6 all give keyboxEntity.
   */
  private fun ((String) -> Unit).emitTables() {
    when (caseIndex) {
      0 -> {
        this.invoke("homeUiBottomSheetEntity")
      }
      1 -> {
        this.invoke("homeUiBottomSheetEntity")
      }
      2 -> {
        this.invoke("hwKeyBundleEntity")
      }
      3 -> {
        this.invoke("hwKeyBundleEntity")
      }
      4 -> {
        this.invoke("keyboxEntity")
      }
      5 -> {
        this.invoke("keyboxEntity")
      }
      6 -> {
        this.invoke("keyboxEntity")
      }
      7 -> {
        this.invoke("lightningPreferenceEntity")
      }
      8 -> {
        // Index 8 is the only case here that emits three names, calling the callback three times
        // in the order active, lite, onboarding.
        this.invoke("activeLiteAccountEntity")
        this.invoke("liteAccountEntity")
        this.invoke("onboardingLiteAccountEntity")
      }
      9 -> {
        this.invoke("onboardingLiteAccountEntity")
      }
      10 -> {
        this.invoke("liteAccountEntity")
      }
      11 -> {
        this.invoke("activeLiteAccountEntity")
      }
      12 -> {
        this.invoke("onboardingLiteAccountEntity")
      }
      13 -> {
        this.invoke("networkReachabilityEventEntity")
      }
      14 -> {
        this.invoke("networkingDebugConfigEntity")
      }
      15 -> {
        this.invoke("onboardingKeyboxHwAuthPublicKey")
      }
      16 -> {
        this.invoke("onboardingKeyboxHwAuthPublicKey")
      }
      17 -> {
        this.invoke("onboardingStepStateEntity")
      }
      18 -> {
        this.invoke("onboardingStepStateEntity")
      }
      19 -> {
        this.invoke("onboardingStepSkipConfigEntity")
      }
      20 -> {
        this.invoke("onboardingStepSkipConfigEntity")
      }
      21 -> {
        this.invoke("phoneNumberTouchpointEntity")
      }
      22 -> {
        this.invoke("phoneNumberTouchpointEntity")
      }
      23 -> {
        this.invoke("priorityPreferenceEntity")
      }
      24 -> {
        this.invoke("priorityPreferenceEntity")
      }
      25 -> {
        this.invoke("recoveryIncompleteEntity")
      }
      26 -> {
        // These two names are the tables that ActiveServerRecoveryUpdate writes in its non-binder
        // case: the insert into activeServerRecoveryEntity and the update of
        // localRecoveryAttemptEntity.
        this.invoke("activeServerRecoveryEntity")
        this.invoke("localRecoveryAttemptEntity")
      }
      27 -> {
        this.invoke("activeServerRecoveryEntity")
      }
      28 -> {
        this.invoke("localRecoveryAttemptEntity")
      }
      else -> {
        // The else branch covers 29 and every index outside 0 to 28, including negatives, so 28,
        // 29 and any out-of-range index all give localRecoveryAttemptEntity.
        this.invoke("localRecoveryAttemptEntity")
      }
    }
  }

  /**
   * One shared instance per index; emitter29 has no branch of its own and reaches else.
   */
  companion object {
    val emitter0: OnboardingTableEmitter = OnboardingTableEmitter(0)

    val emitter1: OnboardingTableEmitter = OnboardingTableEmitter(1)

    val emitter2: OnboardingTableEmitter = OnboardingTableEmitter(2)

    val emitter3: OnboardingTableEmitter = OnboardingTableEmitter(3)

    val emitter4: OnboardingTableEmitter = OnboardingTableEmitter(4)

    val emitter5: OnboardingTableEmitter = OnboardingTableEmitter(5)

    val emitter6: OnboardingTableEmitter = OnboardingTableEmitter(6)

    val emitter7: OnboardingTableEmitter = OnboardingTableEmitter(7)

    val emitter8: OnboardingTableEmitter = OnboardingTableEmitter(8)

    val emitter9: OnboardingTableEmitter = OnboardingTableEmitter(9)

    val emitter10: OnboardingTableEmitter = OnboardingTableEmitter(10)

    val emitter11: OnboardingTableEmitter = OnboardingTableEmitter(11)

    val emitter12: OnboardingTableEmitter = OnboardingTableEmitter(12)

    val emitter13: OnboardingTableEmitter = OnboardingTableEmitter(13)

    val emitter14: OnboardingTableEmitter = OnboardingTableEmitter(14)

    val emitter15: OnboardingTableEmitter = OnboardingTableEmitter(15)

    val emitter16: OnboardingTableEmitter = OnboardingTableEmitter(16)

    val emitter17: OnboardingTableEmitter = OnboardingTableEmitter(17)

    val emitter18: OnboardingTableEmitter = OnboardingTableEmitter(18)

    val emitter19: OnboardingTableEmitter = OnboardingTableEmitter(19)

    val emitter20: OnboardingTableEmitter = OnboardingTableEmitter(20)

    val emitter21: OnboardingTableEmitter = OnboardingTableEmitter(21)

    val emitter22: OnboardingTableEmitter = OnboardingTableEmitter(22)

    val emitter23: OnboardingTableEmitter = OnboardingTableEmitter(23)

    val emitter24: OnboardingTableEmitter = OnboardingTableEmitter(24)

    val emitter25: OnboardingTableEmitter = OnboardingTableEmitter(25)

    val emitter26: OnboardingTableEmitter = OnboardingTableEmitter(26)

    val emitter27: OnboardingTableEmitter = OnboardingTableEmitter(27)

    val emitter28: OnboardingTableEmitter = OnboardingTableEmitter(28)

    val emitter29: OnboardingTableEmitter = OnboardingTableEmitter(29)
  }
}
