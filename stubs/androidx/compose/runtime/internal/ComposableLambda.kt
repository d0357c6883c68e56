// Stands in for the UI toolkit's composable lambda: it wraps a block and runs it with up to two arguments and the composer.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class ComposableLambdaImpl(val key: Int, val tracked: Boolean, val block: Any) : Function2<Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) = (block as Function2<Composer, Int, Unit>)(composer, changed)

  @Suppress("UNCHECKED_CAST")
  fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
    (block as Function4<Any?, Any?, Composer, Int, Any?>)(p1, p2, composer, changed)
}

@Suppress("UNUSED_PARAMETER")
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl = ComposableLambdaImpl(key, tracked, block)
