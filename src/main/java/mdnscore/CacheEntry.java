package mdnscore;

import java.util.Locale;

import mdnsconst.RecordClass;
import mdnsconst.RecordType;

/** What questions and records have in common: a name, a type and a class. */
public abstract class CacheEntry {
    private final String name;
    private final RecordType recordType;
    private final RecordClass recordClass;
    private final boolean unique;

    protected CacheEntry(String name, RecordType type, RecordClass clazz, boolean unique) {
        this.name = name;
        this.recordType = type;
        this.recordClass = clazz;
        this.unique = unique;
    }

    public String getName() {
        return name;
    }

    /** The name as compared: DNS names match ignoring case. */
    public String getKey() {
        return name.toLowerCase(Locale.ROOT);
    }

    public RecordType getRecordType() {
        return recordType;
    }

    public RecordClass getRecordClass() {
        return recordClass;
    }

    public boolean isUnique() {
        return unique;
    }

    /** Whether this entry answers the given name, type and class (ANY matches every type / class). */
    public boolean matches(String otherName, RecordType type, RecordClass clazz) {
        return getKey().equals(otherName.toLowerCase(Locale.ROOT))
                && (type == RecordType.TYPE_ANY || recordType == RecordType.TYPE_ANY || type == recordType)
                && (clazz == RecordClass.CLASS_ANY || recordClass == RecordClass.CLASS_ANY || clazz == recordClass);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + name + " " + recordType + " " + recordClass + (unique ? " unique" : "") + "]";
    }
}
