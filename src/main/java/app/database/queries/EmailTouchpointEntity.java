/*
 * Holds an email touchpoint as an immutable value, a touchpoint id and an email address, compared,
 * hashed and printed field by field.
 */
package app.database.queries;

import app.contact.EmailAddress;

public final class EmailTouchpointEntity {
    public final EmailAddress email;
    public final String touchpointId;

    public EmailTouchpointEntity(String touchpointId, EmailAddress email) {
        kq.d_2.H(touchpointId, "touchpointId");
        kq.d_2.H(email, "email");
        this.touchpointId = touchpointId;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailTouchpointEntity)) {
            return false;
        }
        EmailTouchpointEntity emailTouchpointEntity = (EmailTouchpointEntity) obj;
        if (!kq.d_2.v(this.touchpointId, emailTouchpointEntity.touchpointId)) {
            return false;
        }
        return kq.d_2.v(this.email, emailTouchpointEntity.email);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * touchpointId hash + email hash. For touchpointId "a" (hash 97) that is
        // 3007 plus the email's hash, and equals compares the same two fields.
        return this.email.hashCode() + (this.touchpointId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EmailTouchpointEntity(touchpointId=" + this.touchpointId + ", email=" + this.email + ")";
    }
}
