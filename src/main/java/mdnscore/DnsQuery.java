package mdnscore;

import mdnsconst.RecordClass;
import mdnsconst.RecordType;

/** A question of a query: which records of a name are wanted. */
public class DnsQuery extends CacheEntry {

    private DnsQuery(String name, RecordType type, RecordClass clazz, boolean unique) {
        super(name, type, clazz, unique);
    }

    /** @param unique whether a unicast answer is asked for */
    public static DnsQuery newQuery(String name, RecordType type, RecordClass clazz, boolean unique) {
        return new DnsQuery(name, type, clazz, unique);
    }

    /** Whether the record answers this question. */
    public boolean answeredBy(CacheEntry record) {
        return record.matches(getName(), getRecordType(), getRecordClass());
    }
}
