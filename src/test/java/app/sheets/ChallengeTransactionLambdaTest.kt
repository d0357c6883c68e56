/*
 * Runs ChallengeTransactionLambda in several kinds, chosen by its second argument, against the
 * app's database and a test Composer. Kind 4 records a started challenge, kinds 2 and 3 read a
 * transaction's times, and kinds 5, 7 and 8 draw the id as text.
 */
package app.sheets

import androidx.compose.runtime.Composer
import app.App
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChallengeTransactionLambdaTest {
  private val db = (RuntimeEnvironment.getApplication() as App).component().database

  /**
   * A raw query reads every challengeId through a cursor, so the test does not depend on the
   * generated query classes.
   */
  private fun startedChallenges(): List<String?> = db.driver.executeQuery(null, "SELECT challengeId FROM pelreLiaStartedChallenge", { c ->
    val out = ArrayList<String?>()
    while (c.next().value) out.add(c.getString(0))
    app.cash.sqldelight.db.QueryResult.Value(out)
  }, 0).value

  @Test
  fun startingAChallengeKeepsOnlyTheLastAndTellsItsListeners() {
    var told = 0
    // The listener counts each notification raised for the started-challenge table.
    db.driver.addListener("pelreLiaStartedChallenge", listener = { told++ })
    db.runTransaction(ChallengeTransactionLambda("first", 4))
    db.runTransaction(ChallengeTransactionLambda("second", 4))
    // The second start replaces the first, and each of the two transactions notifies once.
    assertEquals(listOf("second"), startedChallenges())
    assertEquals(2, told)
  }

  @Test
  fun readsATransactionsBroadcastAndConfirmationTimes() {
    // The values are positional: the id, then 1000 and 5000, which kinds 2 and 3 return as
    // epoch-millisecond Instants.
    db.driver.execute(null, "INSERT INTO transactionDetailEntity VALUES('tx', 1000, 5000)", 0)
    assertEquals(Instant.fromEpochMilliseconds(1000), db.runTransactionWithResult(ChallengeTransactionLambda("tx", 2)))
    assertEquals(Instant.fromEpochMilliseconds(5000), db.runTransactionWithResult(ChallengeTransactionLambda("tx", 3)))
  }

  @Test
  fun textKindsDrawTheIdAndANullIdDrawsNothingInKind7() {
    val composer = Composer()
    composer.compose { c, _ ->
      ChallengeTransactionLambda("abc", 5)(c, 0)
      ChallengeTransactionLambda(null, 7)(c, 0)
      ChallengeTransactionLambda("def", 8)(c, 0)
    }
    // Only two texts are recorded, because the null id under kind 7 draws nothing.
    assertEquals(listOf("abc", "def"), composer.record.map { it.text })
  }
}
