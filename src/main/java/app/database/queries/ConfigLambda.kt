/*
 * Packs thirty one-argument functions into one class. Each companion instance carries a fixed
 * kind, and invoke(Any?) switches on it, casts the argument and runs one branch. Kinds 0–5 pass a
 * string to an emitter. Kinds 6, 7, 10 and 11 set builder flags or install a plugin whose
 * configuration is another instance of this class. Kinds 8, 9, 12 and 13 set fields on their
 * argument, kinds 22 and 28 build transitions, and any kind above 28 draws a dimmed overlay with a
 * rounded cut-out. An argument of the wrong type for a kind throws ClassCastException at the cast.
 */
package app.database.queries

import android.graphics.Canvas
import build.wallet.bitkey.socrec.ProtectedCustomer
import items.ListItem
import modal.ModalScreen
import retry.RetryDelayLambdas
import scanner.ScannerOverlayDimensions
import screen.Screen

/**
 * The kind is set once per instance and selects the branch in every method here; the companion
 * holds one instance for each kind from 0 to 29.
 */
class ConfigLambda(
  @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? =
    when (kind) {
      // Kinds 0–5 hand off to the invoke(emit) overload, which picks the string. The argument must
      // be a (String) -> Unit, or the cast throws.
      0 -> invoke(p1 as (String) -> Unit)
      1 -> invoke(p1 as (String) -> Unit)
      2 -> invoke(p1 as (String) -> Unit)
      3 -> invoke(p1 as (String) -> Unit)
      4 -> invoke(p1 as (String) -> Unit)
      5 -> invoke(p1 as (String) -> Unit)
      6 -> configureJson(p1 as bv.g_2)
      // Kind 7 installs with the kind 6 instance as configuration, and kind 11 with kind 10, so
      // both plugin setups end in configureJson.
      7 -> installPlugin(p1 as pp.c_2)
      8 -> {
        val httpClient = p1 as mp.z0_2
        val timeout = cu.a_2.f(kq.d_2.E2(15, cu.c_2.SECONDS))
        // The same value is passed to mp.z0_2.a and then stored in field c, so both see one
        // object.
        mp.z0_2.a(timeout)
        httpClient.c = timeout
        Unit
      }
      9 -> {
        val httpClient = p1 as mp.m0_2
        httpClient.f = 2
        // Both retry lambdas come from shared objects, so every client configured by kind 9 uses
        // the same functions.
        httpClient.b = HttpRetryLambdas.shouldRetry
        httpClient.d = RetryDelayLambdas.retryDelay
        Unit
      }
      10 -> configureJson(p1 as bv.g_2)
      11 -> installPlugin(p1 as pp.c_2)
      12 -> {
        val httpRequestBuilder = p1 as mp.e_2
        val contentType = wp.c_2.a
        // The content type is applied through y.e_2.Q and also written as a "Content-Type" header
        // string into the builder's a field.
        y.e_2.Q(httpRequestBuilder, contentType)
        val contentTypeValue = contentType.toString()
        b1.i1_2.E(httpRequestBuilder.a, "Content-Type", contentTypeValue)
        Unit
      }
      13 -> {
        val config = p1 as nq.j_2
        config.a = 0
        Unit
      }
      14 -> {
        p1 as e6.a_2
        d6.d_2(1)
      }
      15 -> {
        p1 as d6.g_2
        Unit
      }
      16 -> (p1 as ListItem).toString()
      17 -> {
        val screen = p1 as Screen
        // The screen must be a ModalScreen or the cast throws. A null onBack is skipped, and the
        // branch returns false in either case.
        val onBack = (screen as ModalScreen).model.body.onBack
        onBack?.invoke()
        false
      }
      18 -> null
      19 -> {
        p1 as Boolean
        Unit
      }
      20 -> null
      21 -> null
      22 -> createTransform(p1 as p0.x_2)
      // toInt truncates, so a Double 3.9 becomes 3.
      23 -> (p1 as Number).toInt()
      24 -> (p1 as Number).toInt()
      25 -> {
        p1 as ProtectedCustomer
        Unit
      }
      26 -> null
      27 -> null
      28 -> createTransform(p1 as p0.x_2)
      else -> {
        // Dims everything around a rounded square cut-out, then outlines the cut-out.
        val drawScope = p1 as c2.f_2
        val width = z1.f_2.d(drawScope.h())
        val inset = ScannerOverlayDimensions.inset
        val insetPx = drawScope.v(inset)
        val two = 2f
        // For example, a width of 1000 with an inset of 40 px gives a square of 920, so its top
        // edge sits 460 above centerY.
        val squareSize = width - insetPx * two
        val canvasHolder = drawScope.C().a()
        val canvas: Canvas = (canvasHolder as a2.b_2).a
        // The dim fill and the cut-out are drawn inside this layer so the cut-out composites
        // against the dim fill only.
        val saveLayer = canvas.saveLayer(null, null)
        c2.f_2.N(drawScope, a2.u_2.b(a2.u_2.b, 0.6f), 0L, 0L, 0f, 126)
        val cutOutColor = a2.u_2.f
        val cornerRadius = ScannerOverlayDimensions.cornerRadius
        val cornerRadiusPx = drawScope.v(cornerRadius)
        val corner = ju.c0_2.b(cornerRadiusPx, cornerRadiusPx)
        val cutOutSize = rl.r_2.n(squareSize, squareSize)
        val left = drawScope.v(inset)
        val centerY = z1.f_2.b(drawScope.h()) / two
        val halfSquare = squareSize / two
        c2.f_2.A0(drawScope, cutOutColor, c0.g_2.j(left, centerY - halfSquare), cutOutSize, corner, null, 112)
        // Restoring here ends that layer, so the outline below lands on the canvas outside it.
        canvas.restoreToCount(saveLayer)
        val outlineColor = a2.u_2.c
        val stroke = c2.j_2(drawScope.v(3f), 0f, 0, 0, 30)
        val outlineRadiusPx = drawScope.v(cornerRadius)
        val outlineCorner = ju.c0_2.b(outlineRadiusPx, outlineRadiusPx)
        val outlineSize = rl.r_2.n(squareSize, squareSize)
        c2.f_2.A0(
          drawScope,
          outlineColor,
          c0.g_2.j(drawScope.v(inset), z1.f_2.b(drawScope.h()) / two - halfSquare),
          outlineSize,
          outlineCorner,
          stroke,
          224
        )
        Unit
      }
    }

  /**
   * Kinds 0–2 emit the same name, and kind 5 or any other kind falls to the last branch, as kind 4
   * does.
   */
  fun invoke(emit: (String) -> Unit) {
    when (kind) {
      0 -> emit("spendingLimitEntity")
      1 -> emit("spendingLimitEntity")
      2 -> emit("spendingLimitEntity")
      3 -> emit("templateFullAccountConfigEntity")
      4 -> emit("transactionDetailEntity")
      else -> emit("transactionDetailEntity")
    }
  }

  /**
   * Kind 22 builds through K1 without an xy.i_2 spec. Any other kind goes through L1 and passes
   * the same J2 spec to both parts.
   */
  fun createTransform(scope: p0.x_2): p0.j0_2 = when (kind) {
    22 -> zl.b_2.K1(
      p0.t0_2.c(null, 0f, 3),
      p0.t0_2.d(null, 3)
    )
    else -> zl.b_2.L1(
      p0.t0_2.c(xy.i_2.J2(500, 0, null, 6), 0f, 2),
      p0.t0_2.d(xy.i_2.J2(500, 0, null, 6), 2)
    )
  }

  /**
   * Kind 6 sets c, clears b and sets h, while every other kind sets only c.
   */
  fun configureJson(builder: bv.g_2) {
    when (kind) {
      6 -> {
        builder.c = true
        builder.b = false
        builder.h = true
      }
      else -> builder.c = true
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun installPlugin(plugin: pp.c_2) {
    when (kind) {
      // These casts hold because invoking a ConfigLambda with kind 6 or 10 reaches configureJson
      // and returns Unit.
      7 -> cq.c_2.a(plugin, ju.c0_2.i(installSpendingPlugin as (bv.g_2) -> Unit))
      else -> cq.c_2.a(plugin, ju.c0_2.i(jsonConfigSecond as (bv.g_2) -> Unit))
    }
  }

  companion object {
    @JvmField val spendingLimitEmitA = ConfigLambda(0)
    @JvmField val spendingLimitEmitB = ConfigLambda(1)
    @JvmField val spendingLimitEmitC = ConfigLambda(2)
    @JvmField val templateConfigEmit = ConfigLambda(3)
    @JvmField val transactionDetailEmitY = ConfigLambda(4)
    @JvmField val transactionDetailEmitZ = ConfigLambda(5)
    @JvmField val installSpendingPlugin = ConfigLambda(6)
    @JvmField val installRequestPlugin = ConfigLambda(7)
    @JvmField val timeoutConfig = ConfigLambda(8)
    @JvmField val accountConfig = ConfigLambda(9)
    @JvmField val jsonConfigSecond = ConfigLambda(10)
    @JvmField val installPluginSecond = ConfigLambda(11)
    @JvmField val defaultRequestConfig = ConfigLambda(12)
    @JvmField val base32Config = ConfigLambda(13)
    @JvmField val cursorMapper = ConfigLambda(14)
    @JvmField val queryExecutor = ConfigLambda(15)
    @JvmField val itemStringifier = ConfigLambda(16)
    @JvmField val onBackDismisser = ConfigLambda(17)
    @JvmField val nullReturnA = ConfigLambda(18)
    @JvmField val booleanConsumer = ConfigLambda(19)
    @JvmField val nullReturnC = ConfigLambda(20)
    @JvmField val nullReturnD = ConfigLambda(21)
    @JvmField val animatedTransitionE = ConfigLambda(22)
    @JvmField val intConverterF = ConfigLambda(23)
    @JvmField val intConverterG = ConfigLambda(24)
    @JvmField val protectedCustomerCheck = ConfigLambda(25)
    @JvmField val nullReturnI = ConfigLambda(26)
    @JvmField val nullReturnJ = ConfigLambda(27)
    @JvmField val animatedTransitionK = ConfigLambda(28)
    @JvmField val canvasDrawer = ConfigLambda(29)
  }
}
