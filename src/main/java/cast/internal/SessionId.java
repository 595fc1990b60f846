/*
 * Parcelable holder for a single session ID string that may be null. Equality and hash code both
 * depend only on that string, so instances with matching strings work as the same map key. CREATOR
 * supplies the reading side.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.ObjectUtils;
import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class SessionId extends SafeParcelableBase {
    public static final Parcelable.Creator<SessionId> CREATOR = new SessionIdCreator();
    private final String sessionId;

    /**
     * The public no-argument constructor creates an instance whose session ID is null.
     */
    public SessionId() {
        this((String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionId)) {
            return false;
        }
        return CastUtils.equalsNullable(this.sessionId, ((SessionId) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashOf(this.sessionId);
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The string is written between beginObjectHeader and finishObjectHeader, and the second
        // call needs the value returned by the first; field number 2 is the number a reader must
        // look for.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.sessionId, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    SessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
