/*
 * Checks the boundary and container predicates and the children function over hand-built resolved
 * types. typeOf wraps any declaration object and argument list in an anonymous ResolvedType, so
 * the predicates run without resolving real code.
 */
package app.predicates

import app.declarations.AliasDeclaration
import app.declarations.ParameterDeclaration
import app.types.ResolvedType
import app.types.TypeHead
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PredicatesTest {
  /**
   * head and arguments return the values given here on every call. The declaration may be null, as
   * the children case uses.
   */
  private fun typeOf(declaration: Any?, arguments: List<ResolvedType> = emptyList()): ResolvedType = object : ResolvedType {
    override fun head() = object : TypeHead {
      override fun declaration() = declaration
    }

    override fun arguments() = arguments
  }

  @Test
  fun boundaryNeedsAParameterOfAnAliasWhileContainerTakesEither() {
    val alias = AliasDeclaration("Alias")
    val aliasParameter = typeOf(ParameterDeclaration("T", alias))
    val classParameter = typeOf(ParameterDeclaration("T", "SomeClass"))

    // Boundary holds for a parameter declaration owned by an alias, and fails for a class's
    // parameter or for the alias itself.
    assertTrue(BoundaryCheckLambda(aliasParameter))
    assertFalse(BoundaryCheckLambda(classParameter))
    assertFalse(BoundaryCheckLambda(typeOf(alias)))
    // Container holds for a parameter declaration or an alias, but not for a plain class name.
    assertTrue(ContainerCheckLambda(classParameter))
    assertTrue(ContainerCheckLambda(typeOf(alias)))
    assertFalse(ContainerCheckLambda(typeOf("SomeClass")))
    // Children gives the type's arguments as they are, with a null declaration.
    assertEquals(listOf(aliasParameter), ChildrenLambda(typeOf(null, listOf(aliasParameter))))
  }
}
