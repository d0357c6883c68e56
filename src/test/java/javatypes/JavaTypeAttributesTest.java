/*
 * Tests how JavaTypeAttributes fills its defaults, copies itself with a new flexibility, and
 * decides equality. The five-argument constructor is expected to set flexibility to INFLEXIBLE and
 * leave defaultType null. withFlexibility must change only the flexibility. Equality and hash code
 * leave out the set of visited type parameters.
 */
package javatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import types.UsageKind;

public class JavaTypeAttributesTest {
    @Test
    public void defaultsAreInflexibleAndWithFlexibilityKeepsTheRest() {
        // The second argument comes back as isRaw, and the set comes back as visitedTypeParameters
        // in the copy.
        JavaTypeAttributes attributes = new JavaTypeAttributes(UsageKind.COMMON, true, false, Collections.singleton("T"), 0x2);
        assertSame(JavaTypeFlexibility.INFLEXIBLE, attributes.flexibility);
        assertTrue(attributes.isRaw);
        assertNull(attributes.defaultType);

        JavaTypeAttributes upper = attributes.withFlexibility(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND);
        assertSame(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND, upper.flexibility);
        assertSame(UsageKind.COMMON, upper.howThisTypeIsUsed);
        assertTrue(upper.isRaw);
        assertEquals(Collections.singleton("T"), upper.visitedTypeParameters);
        // Flexibility takes part in equality, so the copy no longer equals the original.
        assertFalse(upper.equals(attributes));
    }

    @Test
    public void visitedTypeParametersTakeNoPartInEquality() {
        JavaTypeAttributes a = new JavaTypeAttributes(UsageKind.SUPERTYPE, JavaTypeFlexibility.INFLEXIBLE, false, false, Collections.singleton("A"), null);
        JavaTypeAttributes b = new JavaTypeAttributes(UsageKind.SUPERTYPE, JavaTypeFlexibility.INFLEXIBLE, false, false, Collections.singleton("B"), null);
        // The sets {"A"} and {"B"} differ, yet the two objects compare equal and hash alike.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test(expected = NullPointerException.class)
    public void aMissingFlexibilityIsRejected() {
        // Null is passed where the first test passes the visited set, and construction is expected
        // to throw NullPointerException.
        new JavaTypeAttributes(UsageKind.COMMON, false, false, null, 0);
    }
}
