package mdnscore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import mdnsconst.RecordClass;
import mdnsconst.RecordType;

/** The records received, by name, until they expire. */
public class RecordCache {
    private final Map<String, List<ResourceRecord>> entries = new ConcurrentHashMap<>();

    /** The first live record of that name, type and class, or null. */
    public CacheEntry getEntry(String name, RecordType type, RecordClass clazz) {
        Collection<CacheEntry> found = getEntries(name, type, clazz);
        return found.isEmpty() ? null : found.iterator().next();
    }

    /** The live records of that name, type and class. */
    public Collection<CacheEntry> getEntries(String name, RecordType type, RecordClass clazz) {
        List<CacheEntry> found = new ArrayList<>();
        List<ResourceRecord> records = entries.get(name.toLowerCase(Locale.ROOT));
        if (records != null) {
            long now = System.currentTimeMillis();
            for (ResourceRecord record : records) {
                if (!record.isExpired(now) && record.matches(name, type, clazz)) {
                    found.add(record);
                }
            }
        }
        return found;
    }

    /** Adds or refreshes a record; a record with ttl 0 (a goodbye) removes the one it repeats. */
    void put(ResourceRecord record) {
        List<ResourceRecord> records = entries.computeIfAbsent(record.getKey(), key -> new CopyOnWriteArrayList<>());
        for (ResourceRecord old : records) {
            if (old.sameRecord(record)) {
                records.remove(old);
            }
        }
        if (record.getTtl() > 0) {
            records.add(record);
        }
    }

    void removeExpired(long now) {
        for (Iterator<List<ResourceRecord>> it = entries.values().iterator(); it.hasNext(); ) {
            List<ResourceRecord> records = it.next();
            records.removeIf(record -> record.isExpired(now));
            if (records.isEmpty()) {
                it.remove();
            }
        }
    }

    /** Every live record. */
    List<ResourceRecord> all(long now) {
        List<ResourceRecord> all = new ArrayList<>();
        for (List<ResourceRecord> records : entries.values()) {
            for (ResourceRecord record : records) {
                if (!record.isExpired(now)) {
                    all.add(record);
                }
            }
        }
        return all;
    }
}
