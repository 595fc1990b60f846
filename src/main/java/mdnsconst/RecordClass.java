package mdnsconst;

/** DNS record classes, with their wire values (the top bit is the mDNS unique / unicast flag). */
public enum RecordClass {
    CLASS_IN(1),
    CLASS_ANY(255);

    public static final int CLASS_MASK = 0x7FFF;
    public static final int CLASS_UNIQUE = 0x8000;

    private final int index;

    RecordClass(int index) {
        this.index = index;
    }

    public int indexValue() {
        return index;
    }

    public static RecordClass classForIndex(int index) {
        int value = index & CLASS_MASK;
        for (RecordClass clazz : values()) {
            if (clazz.index == value) {
                return clazz;
            }
        }
        return null;
    }

    public static boolean isUnique(int index) {
        return (index & CLASS_UNIQUE) != 0;
    }
}
