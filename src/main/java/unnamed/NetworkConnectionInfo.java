/*
 * Immutable pair of a network type and mobile subtype, with null-tolerant equality, a matching
 * hash and a readable string form.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkConnectionInfoBase {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof NetworkConnectionInfoBase) {
            NetworkConnectionInfoBase other = (NetworkConnectionInfoBase) o;
            // Each field matches when both sides are null or equals() holds, and both fields must
            // match to return true.
            if (this.networkType == null ? ((NetworkConnectionInfo) other).networkType == null : this.networkType.equals(((NetworkConnectionInfo) other).networkType)) {
                if (this.mobileSubtype == null ? ((NetworkConnectionInfo) other).mobileSubtype == null : this.mobileSubtype.equals(((NetworkConnectionInfo) other).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 1000003 multiply-xor mix, with null fields hashing as 0; e.g. both null gives
        // (0 ^ 1000003) * 1000003, wrapping on int overflow.
        return (((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003)
                ^ (this.mobileSubtype != null ? this.mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
