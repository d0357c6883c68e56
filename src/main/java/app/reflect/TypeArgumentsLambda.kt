/*
 * A zero-argument deferred value: each constructor fixes a mode and stores a subject, an owner and
 * an index, and invoke dispatches on that mode. Mode 0 pairs the subject string with the holder's
 * adapter and options. Mode 1 resolves the index-th type argument of the type returned by the
 * subject's h(). Mode 2 builds an array of descriptors named after the subject and the owner's
 * element names.
 */
package app.reflect

import av.z_2
import build.wallet.f8e.partnerships.CodedException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.Lambda
import work.v_2
import vr.o1_2
import core.n_2

/**
 * Deferred value: builds an [AdapterEntry] (mode 0), resolves one type argument of a type
 * (mode 1) or builds one descriptor per element name (mode 2).
 */
class TypeArgumentsLambda : Lambda<Any?>, () -> Any? {
  /**
   * Set only by the constructors: the (Int, String, z_2) form gives 2, the (String, AdapterHolder,
   * Int) form gives 0, and the (o1_2, Int, g_2) form gives 1.
   */
  val mode: Int
  /**
   * In mode 2 this is the array length, not a position.
   */
  val index: Int
  val subject: Any
  val owner: Any

  constructor(index: Int, subject: String, owner: z_2) : super(0) {
    this.mode = 2
    this.index = index
    this.subject = subject
    this.owner = owner
  }

  constructor(subject: String, owner: AdapterHolder, index: Int) : super(0) {
    this.mode = 0
    this.subject = subject
    this.owner = owner
    this.index = index
  }

  constructor(subject: o1_2, index: Int, owner: zq.g_2<*>) : super(0) {
    this.mode = 1
    this.subject = subject
    this.index = index
    this.owner = owner
  }

  override fun invoke(): Any? {
    when (mode) {
      0 -> {
        val holder = owner as AdapterHolder
        return AdapterEntry(subject as String, holder.adapter(), index, holder.options)
      }
      1 -> {
        val ref = subject as o1_2
        val rawType = ref.h()
        return if (rawType is Class<*>) {
          // A plain class ignores the index: an array class yields its component type, and any
          // other class yields Object.
          if (rawType.isArray) rawType.componentType else Any::class.java
        } else if (rawType is GenericArrayType) {
          if (index != 0) {
            throw CodedException("Array type has been queried for a non-0th argument: $ref", 3)
          }
          rawType.genericComponentType
        } else if (rawType is ParameterizedType) {
          @Suppress("UNCHECKED_CAST")
          val argument = ((owner as zq.g_2<*>).value as List<Type>)[index]
          if (argument is WildcardType) {
            // A wildcard resolves to its first lower bound when it has one, so "? super Foo" gives
            // Foo, "? extends Bar" gives Bar, and a bare "?" gives its implicit upper bound
            // Object.
            argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
          } else {
            argument
          }
        } else {
          throw CodedException(
            "Non-generic type has been queried for arguments: $ref",
            3,
          )
        }
      }
      else -> {
        val holder = owner as z_2
        // For example, index 2, subject "A" and e = [x, y] give the names "A.x" and "A.y", so e
        // needs at least index entries.
        return Array<yu.g_2>(index) {
          v_2.N(
            "${subject}.${holder.e[it]}",
            n_2.d,
            arrayOf<yu.g_2>(),
            vr.b_2.I0,
          )
        }
      }
    }
  }
}
