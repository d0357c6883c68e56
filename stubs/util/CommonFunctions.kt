// Stands in for renamed library helpers: the HTTP request's URL and body type, a tween spec, and a value's text.
package util

import io.ktor.client.request.url
import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import request.RequestBuilder

object CommonFunctions {
  fun setUrl(builder: RequestBuilder, url: String) {
    builder.builder.url(url)
  }

  fun typeInfo(type: Type, kClass: KClass<*>, kType: KType): TypeInfo = TypeInfo(kClass, type, kType)

  fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int) = app.animation.AnimationSpecs.tween(durationMillis, delayMillis, easing, mask)

  /** The value's text as it is. */
  fun formatValue(value: Any?): String = value.toString()
}
