/*
 * Groups four-argument factory objects that each cast their untyped arguments to concrete types
 * and forward them to a private builder or renderer. Four objects build row values: an
 * ElectrumConfigEntity, a ConnectionState from two objects with identical bodies, and a
 * RecoveryKeyRecord. The other two render Compose content instead of returning a value. Every
 * invoke relies on callers passing arguments in the declared order and types, because any mismatch
 * fails at the cast.
 */
package app.database.queries

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import build.wallet.availability.NetworkConnection
import build.wallet.bitkey.socrec.ProtectedCustomerRecoveryPakeKey
import build.wallet.statemachine.education.EducationBodyModel
import kotlinx.datetime.Instant

private interface BitkeyLambdaFactory : (Any?, Any?, Any?, Any?) -> Any {

  data object ACCOUNT_STATE_FACTORY : BitkeyLambdaFactory {
    private fun create(id: Long, name: String?, active: Boolean, status: String?): ElectrumConfigEntity =
      ElectrumConfigEntity(id, name, active, status)

    /**
     * p1 is accepted as any Number and widened, so an Int 7 becomes 7L. p3 must be a non-null
     * Boolean, while p2 and p4 may be null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): ElectrumConfigEntity =
      create((p1 as Number).toLong(), p2 as String?, p3 as Boolean, p4 as String?)
  }

  data object CONNECTION_FACTORY : BitkeyLambdaFactory {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any =
      create((p1 as Number).toLong(), p2 as NetworkConnection, p3 as NetworkReachability, p4 as Instant)

    private fun create(
      id: Long,
      connection: NetworkConnection,
      reachability: NetworkReachability,
      timestamp: Instant,
    ): ConnectionState = ConnectionState(id, connection, reachability, timestamp)
  }

  data object CONNECTION_UPDATE_FACTORY : BitkeyLambdaFactory {
    /**
     * The body matches CONNECTION_FACTORY exactly, so both produce equal ConnectionState values
     * for the same arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any =
      create((p1 as Number).toLong(), p2 as NetworkConnection, p3 as NetworkReachability, p4 as Instant)

    private fun create(
      id: Long,
      connection: NetworkConnection,
      reachability: NetworkReachability,
      timestamp: Instant,
    ): ConnectionState = ConnectionState(id, connection, reachability, timestamp)
  }

  data object RECOVERY_KEY_FACTORY : BitkeyLambdaFactory {
    private fun create(
      id: Long,
      relationshipId: String,
      key: ProtectedCustomerRecoveryPakeKey,
      pakeCode: PakeCode,
    ): RecoveryKeyRecord = RecoveryKeyRecord(id, relationshipId, key, pakeCode)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): RecoveryKeyRecord =
      create(
        (p1 as Number).toLong(),
        p2 as String,
        p3 as ProtectedCustomerRecoveryPakeKey,
        p4 as PakeCode
      )
  }

  data object TRANSITION_SCREEN_FACTORY : BitkeyLambdaFactory {
    /**
     * The target and flags arguments are taken but not used; the only call made is the screen's
     * Render, with a fixed flag value.
     */
    private fun create(
      target: p0.f0_2,
      screen: Screen,
      composer: Composer,
      flags: Int,
    ) {
      (screen as ComposableScreen).Render(composer, 8)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
      create(p1 as p0.f0_2, p2 as Screen, p3 as Composer, (p4 as Number).toInt())
  }

  data object EDUCATION_CONTENT_FACTORY : BitkeyLambdaFactory {
    /**
     * Worked example: flags 48 shifts right by 3 to 6, and 6 and 14 keeps 6, which is then ORed
     * with the model's stability value.
     */
    private fun render(scope: AnimatedContentScope, model: EducationBodyModel, composer: Composer, flags: Int) {
      // Passes the model's stability bits together with the caller's changed bits for the model.
      model.Content(composer, EducationBodyModel.`$stable` or (flags shr 3 and 14))
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
      render(p1 as AnimatedContentScope, p2 as EducationBodyModel, p3 as Composer, (p4 as Number).toInt())
  }
}
