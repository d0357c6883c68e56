/*
 * Fixes the value semantics of TrustedContactInvite: equality and toString follow its single code
 * field, and a null code is refused with a NullPointerException.
 */
package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TrustedContactInviteTest {
    @Test
    public void invitesAreEqualByCodeAndNeedOne() {
        assertEquals(new TrustedContactInvite("ABCD-1234"), new TrustedContactInvite("ABCD-1234"));
        assertNotEquals(new TrustedContactInvite("ABCD-1234"), new TrustedContactInvite("ABCD-9999"));
        // The exact text is asserted, so renaming the field changes this expectation.
        assertEquals("TrustedContactInvite(inviteCode=ABCD-1234)", new TrustedContactInvite("ABCD-1234").toString());
        assertThrows(NullPointerException.class, () -> new TrustedContactInvite(null));
    }
}
