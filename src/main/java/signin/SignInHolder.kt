package signin

import app.lambda.SwitchedLambda
import app.platform.PlatformContext

/** Makes the drive sign-in client over the platform context on first use. */
class SignInHolder(val platformContext: PlatformContext) {
  @Suppress("UNCHECKED_CAST")
  val client: Lazy<sj.SignInClient> = lazy(SwitchedLambda(15, this)) as Lazy<sj.SignInClient>
}
