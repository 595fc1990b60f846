package mdnsconst;

/** DNS record types used by mDNS service discovery, with their wire values. */
public enum RecordType {
    TYPE_A(1),
    TYPE_PTR(12),
    TYPE_TXT(16),
    TYPE_AAAA(28),
    TYPE_SRV(33),
    TYPE_ANY(255);

    private final int index;

    RecordType(int index) {
        this.index = index;
    }

    public int indexValue() {
        return index;
    }

    /** The type for a wire value, or null for a type this resolver does not handle. */
    public static RecordType typeForIndex(int index) {
        for (RecordType type : values()) {
            if (type.index == index) {
                return type;
            }
        }
        return null;
    }
}
