/*
 * Holds an integer kind and two captured values, and yields a lazily computed result chosen by
 * kind when invoked. invoke switches on kind and either computes the value inline or hands off to
 * one of four helpers (computeList, computeAnnotatedType, computeDescriptor, computeDefaultType).
 * Each helper switches on the same kind again, so its else branch serves whichever remaining kind
 * invoke routes to it. No state is shared beyond the three fields. Each branch casts first and
 * second to the types it expects, so pairing a kind with values of other types fails with
 * ClassCastException.
 */
package descriptors.impl

import ar.v_2
import av.z_2
import build.wallet.f8e.partnerships.o0_2
import bs.x_2
import bu.k_2
import app.reflect.f_2
import ju.x0_2
import kotlin.jvm.internal.Lambda
import ns.q_2
import nt.j0_2
import nt.m_2
import pt.j_2
import q4.p_2
import rt.c1_2
import rt.d0_2
import app.support2.a0_2
import app.support2.b0_2
import us.r0_2
import vr.h0_2
import vr.n1_2
import vr.o1_2
import vr.v1_2
import app.camera2.c_2
import ws.e_2
import xy.i_2
import core.n_2
import zq.g_2
import zq.h_2

/**
 * Computes one of several deferred values, selected by [kind], from the two captured values.
 */
class DeferredDescriptorComputation : Lambda<Any?>, () -> Any? {
  /**
   * Kinds routed to helpers: 3, 15, 16, 17 and 19 go to computeList, 7 and 10 to
   * computeDefaultType, 11 and 12 to computeAnnotatedType, and 20, 22 and 23 to computeDescriptor;
   * 9 and any unlisted value fall to invoke's else branch.
   */
  @JvmField
  val kind: Int

  /**
   * first and second have no fixed type; their meaning depends entirely on kind and is checked
   * only by the casts in the matching branch.
   */
  @JvmField
  val first: Any?

  @JvmField
  val second: Any?

  constructor(kind: Int, first: Any?, second: String) : super(0) {
    // This overload accepts second only as a String, the type that branches such as 0, 2, 20 and
    // 22 cast it to.
    this.kind = kind
    this.first = first
    this.second = second
  }

  /**
   * Both overloads take three arguments, so the compiler picks one by argument types; this one
   * accepts any second value.
   */
  constructor(second: Any?, kind: Int, first: Any?) : super(0) {
    this.kind = kind
    this.second = second
    this.first = first
  }

  /**
   * Serves kinds 3, 15, 16 and 17 by number and kind 19 through its else branch.
   */
  @Suppress("UNCHECKED_CAST")
  fun computeList(): List<*> {
    return when (kind) {
      3 -> {
        val type = second as o1_2
        val arguments = type.q.v0()
        // An empty argument list returns v_2.q before javaType is created, so no lazy value is
        // built for it.
        if (arguments.isEmpty()) {
          return v_2.q
        }
        // One javaType is shared by every argument's f_2, and it is attached only when first, the
        // optional computeJavaType, is non-null.
        val javaType = i_2.G1(h_2.PUBLICATION, n1_2(type, 0))
        val computeJavaType = first as (() -> Any?)?
        arguments.mapIndexed { index, argument ->
          val projection = argument as c1_2
          // When d() is true the argument becomes a0_2.c and its type is never built.
          if (projection.d()) {
            a0_2.c
          } else {
            val argumentType = o1_2(
              projection.b(),
              if (computeJavaType == null) null else f_2(type, index, javaType)
            )
            // Ordinal 0 maps to t_2.P, 1 to IN and 2 to OUT, and any other value throws p_2; for
            // example, an argument with ordinal 2 yields a0_2(OUT, argumentType).
            when (projection.c().ordinal) {
              0 -> a2.t_2.P(argumentType)
              1 -> a0_2(b0_2.IN, argumentType)
              2 -> a0_2(b0_2.OUT, argumentType)
              else -> throw p_2()
            }
          }
        }
      }
      15 -> {
        val context = (second as j0_2).a
        (context.q as m_2).e.j(first as r0_2, context.A as e_2)
      }
      16 -> {
        val scope = second as j_2
        ar.t_2.M1((scope.s0.q as m_2).e.h(scope.D0, first as us.t_2))
      }
      17 -> {
        second as rt.f_2
        (first as rt.j_2).d()
        // The receiver handed on here is null, so this always fails.
        throw NullPointerException()
      }
      else -> {
        // Kind 19: a null e.value leaves the default v_2.q in place, so the mapping still runs
        // over a list.
        var arguments: List<*> = v_2.q
        val value = (second as st.l_2).e.value as List<*>?
        if (value != null) {
          arguments = value
        }
        val substitutor = first as st.i_2
        // Each element is cast to rt.n1_2 and passed through C0 with the same substitutor, so
        // output order and size match the input.
        arguments.map { (it as rt.n1_2).C0(substitutor) }
      }
    }
  }

  /**
   * Both kinds pass the js.a0_2 held in context.C to b; kind 11 passes first's annotations, while
   * kind 12 passes first itself as cs.h_2.
   */
  fun computeAnnotatedType(): js.a0_2 {
    return when (kind) {
      11 -> {
        val context = second as c_2
        val annotations = (first as bs.i_2).annotations
        (context.q as ms.a_2).q.b((context.C as g_2<*>).value as js.a0_2, annotations)
      }
      else -> {
        val context = second as c_2
        val additionalAnnotations = first as cs.h_2
        (context.q as ms.a_2).q.b((context.C as g_2<*>).value as js.a0_2, additionalAnnotations)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun computeDescriptor(): yu.g_2 {
    return when (kind) {
      20 -> l5.v_2.N(second as String, yu.c_2.b, arrayOf<yu.g_2>(), xu.f_2(first as xu.g_2, 1))
      22 -> {
        val serializer = first as av.a0_2
        // Kind 22 returns serializer.d when present; otherwise it builds a z_2 sized to the enum
        // values and registers each constant name through k(name, false) in declaration order, so
        // three constants give z_2(name, 3) followed by three k calls.
        var descriptor = serializer.d as yu.g_2?
        if (descriptor == null) {
          val name = second as String
          val values = serializer.c as Array<Enum<*>>
          val enumDescriptor = z_2(name, values.size)
          descriptor = enumDescriptor
          for (value in values) {
            enumDescriptor.k(value.name, false)
          }
        }
        descriptor
      }
      else -> l5.v_2.N(second as String, n_2.d, arrayOf<yu.g_2>(), k_2(7, first as av.a0_2))
    }
  }

  /**
   * Kind 7 builds the type from second's builtIns module; kind 10, the else branch, goes through
   * second as c_2.
   */
  fun computeDefaultType(): d0_2 {
    return when (kind) {
      7 -> {
        val builtIns = second as `as`.p_2
        val module = builtIns.c().a
        i_2.R0(module, `as`.f_2.h, u5.i_2(first as qt.t_2, builtIns.c().a)).g()
      }
      else -> (second as c_2).e().h().j((first as ks.b_2).a).g()
    }
  }

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val name = second as String
        val client = (first as b_2).a.i()
        mi.a_2(name, client)
      }
      1 -> {
        val context = second as dr.h_2
        val block = first as yp.f_2
        dk.a_2.U0(x0_2.q, context, false, kp.i_2(block, null)).A
      }
      2 -> {
        val function = first as h0_2
        val container = function.Z
        val name = second as String
        val signature = function.o0
        val members: Iterable<*>
        val matching: List<Any?>
        // "<init>" is the JVM name for constructors, which are taken from container.k() instead of
        // a name lookup.
        if (name == "<init>") {
          members = ar.t_2.M1(container.k() as Iterable<*>)
          matching = members.filter { member ->
            val descriptor = member as bs.l_2
            // Constructors for which x() holds and whose declaration passes ct.i_2.c must have a
            // signature accepted by both the "constructor-impl" and ")V" checks, or
            // IllegalArgumentException is thrown; the signature is then rebuilt from t2 with "V"
            // plus the class ID text before being compared.
            val jvmSignature = if (descriptor.x()) {
              val containingDeclaration = descriptor.j()
              if (ct.i_2.c(containingDeclaration)) {
                val constructorSignature = v1_2.c(descriptor).p()
                if (!(bu.t_2.D2(constructorSignature, "constructor-impl", false) &&
                    bu.t_2.Z1(constructorSignature, ")V", false))
                ) {
                  throw IllegalArgumentException("Invalid signature of $descriptor: $constructorSignature")
                }
                val prefix = bu.t_2.t2("V", constructorSignature)
                val classId = gt.c_2.f(descriptor.j())!!
                prefix + ys.b_2.b(classId.c())
              } else {
                v1_2.c(descriptor).p()
              }
            } else {
              v1_2.c(descriptor).p()
            }
            jvmSignature == signature
          }
        } else {
          members = container.l(zs.f_2.e(name)) as Iterable<*>
          matching = members.filter { v1_2.c(it as x_2).p() == signature }
        }
        // Exactly one match is required: zero or several both throw o0_2, listing the candidates
        // one per line, or " no members found" when the candidate text is empty.
        if (matching.size != 1) {
          val candidates = ar.t_2.t1(members, "\n", null, null, vr.b_2.Z, 30)
          val message = "Function '$name' (JVM signature: $signature) not resolved in $container:" +
            if (candidates.isEmpty()) " no members found" else "\n" + candidates
          throw o0_2(message, 3)
        }
        ar.t_2.D1(matching) as x_2
      }
      3 -> computeList()
      // Kind 4 renders the annotation as "@", the canonical class name, then the map entries
      // joined by ", " between "(" and ")".
      4 -> {
        val annotationClass = second as Class<*>
        val values = first as Map<*, *>
        val builder = StringBuilder()
        builder.append('@')
        builder.append(annotationClass.canonicalName)
        ar.t_2.s1(values.entries, builder, ", ", "(", ")", vr.b_2.s0, 48)
        builder.toString()
      }
      5 -> {
        val owner = second as `as`.f_2
        val computeContainingDeclaration = owner.b
        val module = owner.a
        val containingDeclaration = computeContainingDeclaration.invoke(module) as bs.m_2
        val storageManager = first as qt.t_2
        // The interface descriptor is built first because the a_2 passed to v0 needs the
        // descriptor itself; v0 completes it before it is returned.
        val classDescriptor = es.n_2(
          containingDeclaration,
          `as`.f_2.g,
          bs.b0_2.ABSTRACT,
          bs.h_2.INTERFACE,
          dk.a_2.r0(module.h().f()),
          storageManager
        )
        classDescriptor.v0(`as`.a_2(storageManager, classDescriptor), ar.x_2.q, null)
        classDescriptor
      }
      6 -> {
        val builtIns = second as `as`.i_2
        val builtInsModule = builtIns.l()
        val storageManager = first as qt.t_2
        `as`.p_2(builtInsModule, storageManager, yr.n_2(1, builtIns))
      }
      7 -> computeDefaultType()
      8 -> {
        val javaClass = second as ns.i_2
        val outerClass = first as bs.g_2
        val context = javaClass.r0
        val components = context.q as ms.a_2
        // Creates a new ms.a_2 from the listed fields of the parent components, so the child
        // context c_2 does not hold the parent's components instance.
        val copiedComponents = ms.a_2(
          components.a,
          components.b,
          components.c,
          components.d,
          components.e,
          components.f,
          components.h,
          components.i,
          components.j,
          components.k,
          components.l,
          components.m,
          components.n,
          components.o,
          components.p,
          components.q,
          components.r,
          components.s,
          components.t,
          components.u,
          components.v,
          components.w
        )
        val childContext = c_2(copiedComponents, context.A as ms.g_2, context.B as g_2<*>)
        val containingDeclaration = javaClass.j_4()
        ns.i_2(childContext, containingDeclaration, javaClass.p0, outerClass)
      }
      10 -> computeDefaultType()
      11 -> computeAnnotatedType()
      12 -> computeAnnotatedType()
      13 -> {
        val resolver = second as ms.d_2
        q_2(resolver.a, first as hs.z_2)
      }
      14 -> {
        val finder = ((second as c_2).q as ms.a_2).b
        val packageFqName = (first as ns.v_2).o.X
        // No known class names are reported for the package.
        null
      }
      15 -> computeList()
      16 -> computeList()
      17 -> computeList()
      18 -> (second as st.i_2).a((first as rt.b0_2).B.invoke() as ut.f_2)
      19 -> computeList()
      20 -> computeDescriptor()
      21 -> av.k_2((second as av.q_2).b.invoke(first as sr.d_2) as xu.b_2)
      22 -> computeDescriptor()
      23 -> computeDescriptor()
      24 -> {
        val descriptor = second as yu.g_2
        val json = first as bv.c_2
        val names = LinkedHashMap<String, Int>()
        // Lowercasing applies only when json.a.m is set and the descriptor kind c() equals
        // yu.l_2.a.
        val lowercase = json.a.m && descriptor.c() == yu.l_2.a
        u5.g_2.K(descriptor, json)
        val elementCount = descriptor.d()
        // For every element, each alternative name from the bv.r_2 picked by F1 is registered
        // against that element's index; the element's own name is added only when lowercasing. For
        // example, element 0 with alternatives "A" and "b" under lowercasing maps "a", "b" and its
        // lowercased name to 0.
        for (index in 0 until elementCount) {
          val alternativeNames = ar.t_2.F1(descriptor.h(index).filterIsInstance<bv.r_2>()) as bv.r_2?
          if (alternativeNames != null) {
            val nameList = alternativeNames.names()
            if (nameList != null) {
              for (alternativeName in nameList) {
                val key = if (lowercase) alternativeName.lowercase() else alternativeName
                u5.g_2.w(names, descriptor, key, index)
              }
            }
          }
          val elementName = if (lowercase) descriptor.e(index).lowercase() else null
          if (elementName != null) {
            u5.g_2.w(names, descriptor, elementName, index)
          }
        }
        // An empty map is replaced by ar.w_2.q.
        if (names.isEmpty()) ar.w_2.q else names
      }
      else -> {
        val descriptor = second as yu.g_2
        val elementCount = descriptor.d()
        // With zero elements the empty array is returned unchanged.
        val elementNames = arrayOfNulls<String>(elementCount)
        if (elementCount > 0) {
          descriptor.e(0)
          bi.s4_2.x(first)
          throw NullPointerException()
        }
        elementNames
      }
    }
  }
}
