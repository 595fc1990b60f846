/*
 * Stand-in for Realm Java's io.realm.RealmQuery: conditions on the objects of one class, evaluated
 * over the in-memory rows. Conditions are joined by AND unless or() stands between them (AND binds
 * tighter); beginGroup/endGroup nest, not() negates the next condition or group. A field may be a
 * path through links ("a.b"); across a list link a condition holds when it holds for any element.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class RealmQuery<E> {

    interface Condition {
        boolean test(long key);
    }

    interface ValueTest {
        boolean test(Object value);
    }

    /** Branches joined by OR, each a list of conditions joined by AND. */
    static final class Group implements Condition {
        final List<List<Condition>> branches = new ArrayList<>();

        Group() {
            branches.add(new ArrayList<Condition>());
        }

        void add(Condition condition) {
            branches.get(branches.size() - 1).add(condition);
        }

        void or() {
            branches.add(new ArrayList<Condition>());
        }

        @Override
        public boolean test(long key) {
            for (List<Condition> branch : branches) {
                boolean all = true;
                for (Condition condition : branch) {
                    if (!condition.test(key)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> sourceKeys;
    private final Group root = new Group();
    private final Deque<Group> open = new ArrayDeque<>();
    private final Deque<Boolean> openNegated = new ArrayDeque<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    private RealmQuery(BaseRealm realm, Class<E> clazz, List<Long> sourceKeys) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getSchema().getTable(io.realm.internal.Util.getOriginalModelClass(clazz.asSubclass(RealmModel.class)));
        this.sourceKeys = sourceKeys;
        open.push(root);
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        return new RealmQuery<>(realm, clazz, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static RealmQuery createQueryFromKeys(BaseRealm realm, Class<? extends RealmModel> clazz, List<Long> keys) {
        return new RealmQuery(realm, clazz, keys);
    }

    public boolean isValid() {
        return !realm.isClosed() && table.isValid();
    }

    // ---- structure ----

    private RealmQuery<E> add(Condition condition) {
        realm.checkIfValid();
        if (negateNext) {
            final Condition inner = condition;
            condition = key -> !inner.test(key);
            negateNext = false;
        }
        open.peek().add(condition);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        Group group = new Group();
        openNegated.push(negateNext);
        negateNext = false;
        open.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (open.size() <= 1) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        Group group = open.pop();
        negateNext = openNegated.pop();
        return add(group);
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        open.peek().or();
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        negateNext = !negateNext;
        return this;
    }

    // ---- field values ----

    private void checkField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty 'fieldName' required.");
        }
        Table current = table;
        String[] parts = fieldName.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            long columnKey = current.getColumnKey(parts[i]);
            if (columnKey == Table.NO_MATCH) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Invalid query: field '%s' not found in class '%s'.", parts[i], current.getClassName()));
            }
            if (i < parts.length - 1) {
                current = current.getLinkTarget(columnKey);
                if (current == null) {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "Invalid query: field '%s' in class '%s' is not a link.", parts[i], table.getClassName()));
                }
            }
        }
    }

    /** The values a field path reaches from one row (several across list links). */
    private List<Object> values(long key, String fieldName) {
        List<Object> result = new ArrayList<>();
        collect(table, key, fieldName.split("\\."), 0, result);
        return result;
    }

    private static void collect(Table current, long key, String[] parts, int index, List<Object> out) {
        if (!current.isValidRow(key)) {
            return;
        }
        long columnKey = current.getColumnKey(parts[index]);
        Object cell = current.getValue(columnKey, key);
        if (index == parts.length - 1) {
            if (cell instanceof List) {
                out.addAll((List<?>) cell);
            } else {
                out.add(cell);
            }
            return;
        }
        Table target = current.getLinkTarget(columnKey);
        if (cell instanceof List) {
            for (Object k : (List<?>) cell) {
                collect(target, (Long) k, parts, index + 1, out);
            }
        } else if (cell != null) {
            collect(target, (Long) cell, parts, index + 1, out);
        } else {
            out.add(null);
        }
    }

    private RealmQuery<E> any(final String fieldName, final ValueTest test) {
        checkField(fieldName);
        return add(key -> {
            for (Object value : values(key, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static boolean same(Object cell, Object value, Case casing) {
        if (cell == null || value == null) {
            return cell == null && value == null;
        }
        if (cell instanceof Number && value instanceof Number) {
            if (cell instanceof Double || cell instanceof Float || value instanceof Double || value instanceof Float) {
                return ((Number) cell).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) cell).longValue() == ((Number) value).longValue();
        }
        if (cell instanceof String && value instanceof String && casing == Case.INSENSITIVE) {
            return ((String) cell).equalsIgnoreCase((String) value);
        }
        if (cell instanceof Date && value instanceof Date) {
            return ((Date) cell).getTime() == ((Date) value).getTime();
        }
        if (cell instanceof byte[] && value instanceof byte[]) {
            return Arrays.equals((byte[]) cell, (byte[]) value);
        }
        return cell.equals(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    // ---- equality ----

    private RealmQuery<E> equal(String fieldName, final Object value, final Case casing) {
        return any(fieldName, cell -> same(cell, value, casing));
    }

    private RealmQuery<E> notEqual(String fieldName, final Object value, final Case casing) {
        return any(fieldName, cell -> !same(cell, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return notEqual(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    private RealmQuery<E> oneOf(String fieldName, final Object[] values, final Case casing) {
        if (values == null || values.length == 0) {
            checkField(fieldName);
            return add(key -> false);
        }
        return any(fieldName, cell -> {
            for (Object value : values) {
                if (same(cell, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return oneOf(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    // ---- strings ----

    private RealmQuery<E> text(String fieldName, final String value, final Case casing, final int kind) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        return any(fieldName, cell -> {
            if (!(cell instanceof String)) {
                return false;
            }
            String s = casing == Case.INSENSITIVE ? lower((String) cell) : (String) cell;
            String v = casing == Case.INSENSITIVE ? lower(value) : value;
            switch (kind) {
                case 0:
                    return s.contains(v);
                case 1:
                    return s.startsWith(v);
                default:
                    return s.endsWith(v);
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 0);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 1);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 1);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 2);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 2);
    }

    /** '?' matches one character and '*' any number. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        final Pattern pattern = Pattern.compile(regex.toString(),
                Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return any(fieldName, cell -> cell instanceof String && pattern.matcher((String) cell).matches());
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    // ---- null and empty ----

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, cell -> cell == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, cell -> cell != null);
    }

    public RealmQuery<E> isEmpty(final String fieldName) {
        checkField(fieldName);
        return add(key -> {
            for (Object cell : values(key, fieldName)) {
                // A non-null cell of any other type, such as a number or a Date, counts as not
                // empty and makes the condition false. Realm instead throws
                // IllegalArgumentException when isEmpty names a field that is not a string, byte
                // array or list.
                if (cell != null && !"".equals(cell) && !(cell instanceof byte[] && ((byte[]) cell).length == 0)) {
                    return false;
                }
            }
            return true;
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        not();
        return isEmpty(fieldName);
    }

    // ---- order ----

    private RealmQuery<E> ordered(String fieldName, final Object value, final int sign, final boolean orEqual) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required.");
        }
        return any(fieldName, cell -> {
            if (cell == null) {
                return false;
            }
            int c = compare(cell, value) * sign;
            return c > 0 || (orEqual && c == 0);
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return ordered(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return ordered(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return ordered(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return ordered(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return ordered(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return ordered(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return ordered(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return ordered(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return ordered(fieldName, value, 1, true);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return ordered(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return ordered(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return ordered(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return ordered(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return ordered(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return ordered(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return ordered(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return ordered(fieldName, value, -1, true);
    }

    public RealmQuery<E> between(String fieldName, final long from, final long to) {
        return any(fieldName, cell -> cell != null && compare(cell, from) >= 0 && compare(cell, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, final double from, final double to) {
        return any(fieldName, cell -> cell != null && compare(cell, from) >= 0 && compare(cell, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, final Date from, final Date to) {
        return any(fieldName, cell -> cell != null && compare(cell, from) >= 0 && compare(cell, to) <= 0);
    }

    // ---- sort, distinct, limit ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        checkField(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        checkField(fieldName);
        distinctFields.add(fieldName);
        for (String name : remainingFieldNames) {
            checkField(name);
            distinctFields.add(name);
        }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkIfValid();
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 is allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- running ----

    /** The object keys that match, sorted, made distinct and limited as asked. */
    List<Long> evaluate() {
        if (open.size() > 1) {
            throw new IllegalStateException("Missing endGroup() for a beginGroup().");
        }
        List<Long> candidates = sourceKeys != null ? sourceKeys : table.getObjectKeys();
        List<Long> keys = new ArrayList<>();
        for (Long key : candidates) {
            if (table.isValidRow(key) && root.test(key)) {
                keys.add(key);
            }
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new LinkedHashSet<>();
            List<Long> distinct = new ArrayList<>();
            for (Long key : keys) {
                List<Object> signature = new ArrayList<>();
                for (String field : distinctFields) {
                    signature.add(firstValue(key, field));
                }
                if (seen.add(signature)) {
                    distinct.add(key);
                }
            }
            keys = distinct;
        }
        if (!sortFields.isEmpty()) {
            Collections.sort(keys, new Comparator<Long>() {
                @Override
                public int compare(Long a, Long b) {
                    for (int i = 0; i < sortFields.size(); i++) {
                        int c = RealmQuery.compare(firstValue(a, sortFields.get(i)), firstValue(b, sortFields.get(i)));
                        if (c != 0) {
                            return sortOrders.get(i) == Sort.ASCENDING ? c : -c;
                        }
                    }
                    return 0;
                }
            });
        }
        if (limit > 0 && keys.size() > limit) {
            keys = new ArrayList<>(keys.subList(0, (int) limit));
        }
        return keys;
    }

    private Object firstValue(long key, String fieldName) {
        List<Object> values = values(key, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    Table getTable() {
        return table;
    }

    BaseRealm getRealm() {
        return realm;
    }

    Class<E> getModelClass() {
        return clazz;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(this);
    }

    public RealmResults<E> findAllAsync() {
        // Runs the query synchronously on the calling thread and returns results that are already
        // loaded. Realm evaluates findAllAsync in the background, returns results that start out
        // unloaded, and needs a Looper thread.
        return findAll();
    }

    /** The first matching object, or null. */
    @SuppressWarnings("unchecked")
    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = evaluate();
        if (keys.isEmpty()) {
            return null;
        }
        return (E) realm.get(clazz.asSubclass(RealmModel.class), keys.get(0), false, Collections.<String>emptyList());
    }

    public E findFirstAsync() {
        // Gives null when nothing matches. Realm's findFirstAsync never returns null: it returns
        // an object that is unloaded at first, and that object stays invalid after loading when no
        // object matched.
        return findFirst();
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    private List<Object> columnValues(String fieldName) {
        checkField(fieldName);
        List<Object> result = new ArrayList<>();
        for (Long key : evaluate()) {
            for (Object value : values(key, fieldName)) {
                if (value != null) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    public Number max(String fieldName) {
        Object best = null;
        for (Object value : columnValues(fieldName)) {
            if (best == null || compare(value, best) > 0) {
                best = value;
            }
        }
        return (Number) best;
    }

    public Number min(String fieldName) {
        Object best = null;
        for (Object value : columnValues(fieldName)) {
            if (best == null || compare(value, best) < 0) {
                best = value;
            }
        }
        return (Number) best;
    }

    public Date maximumDate(String fieldName) {
        Object best = null;
        for (Object value : columnValues(fieldName)) {
            if (best == null || compare(value, best) > 0) {
                best = value;
            }
        }
        return (Date) best;
    }

    public Number sum(String fieldName) {
        boolean floating = false;
        double d = 0;
        long l = 0;
        for (Object value : columnValues(fieldName)) {
            if (value instanceof Double || value instanceof Float) {
                floating = true;
            }
            d += ((Number) value).doubleValue();
            l += ((Number) value).longValue();
        }
        // The result's type follows the values seen, not the column, so a field with no non-null
        // values gives Long 0 even when it is a Float or Double field. Realm picks Long or Double
        // from the field's type.
        return floating ? (Number) d : (Number) l;
    }

    public double average(String fieldName) {
        List<Object> values = columnValues(fieldName);
        if (values.isEmpty()) {
            return 0;
        }
        double total = 0;
        for (Object value : values) {
            total += ((Number) value).doubleValue();
        }
        return total / values.size();
    }
}
