/*
 * Walks a list of field names one table at a time, storing each field's index in a columns array.
 * Every name except the last must pass checkLinkField, and the next table comes from q on that
 * field. The last field's details and the array go to setCompiledFields.
 */
package app.query;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Specialization of {@link DownloadNotificationBridge} that resolves a field path (e.g., ['person','address','street'])
 * against a table, following link fields down to the leaf field.
 */
class FieldPathSorter extends DownloadNotificationBridge {
    private final Table table;

    FieldPathSorter(Table table, String sortField, Set<RealmFieldType> linkTypes,
                    Set<RealmFieldType> validSortTypes) {
        super(sortField, linkTypes, validSortTypes);
        this.table = table;
    }

    @Override
    protected void applySort(List<String> fields) {

        final int pathLen = fields.size();
        long[] columns = new long[pathLen];
        Table schema = table;
        long fieldIndex;
        String myFieldName = null;
        String myClassName = null;
        RealmFieldType myFieldType = null;
        for (int i = 0; i < pathLen; i++) {
            myFieldName = fields.get(i);
            // A null or empty name stops the walk with an exception before any lookup.
            if (myFieldName == null || myFieldName.length() <= 0) {
                throw new IllegalArgumentException("Invalid query: Field descriptor contains an empty field.  A field description may not begin with or contain adjacent periods ('.').");
            }

            myClassName = schema.j();
            fieldIndex = schema.m(myFieldName);
            // A negative value from m is treated as a missing field, and the message names both
            // the field and the current table.
            if (fieldIndex < 0) {
                throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in table '%s'.", myFieldName, myClassName));
            }

            myFieldType = schema.p(fieldIndex);

            // If there are more components left, schema should be a link class
            if (i < pathLen - 1) {
                checkLinkField(myClassName, myFieldName, myFieldType);
                schema = schema.q(fieldIndex);
            }
            columns[i] = fieldIndex;
        }

        // Example: for ['person','address','street'], the first two steps follow links, and the
        // name and type passed here are those of 'street'. The second array is zero-filled and has
        // the same length.
        setCompiledFields(myClassName, myFieldName, myFieldType, columns, new long[pathLen]);
    }
}
