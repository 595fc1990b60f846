/*
 * Wraps the navigation argument isEmail for this fragment. The value is read once from a Bundle
 * and kept in a map. fromBundle is the only way to build an instance, so every instance holds the
 * key, and isEmail can safely unbox it. equals, hashCode and toString all derive from that single
 * flag.
 */
package app.ui2;

import android.os.Bundle;

import java.util.HashMap;

public class AddEmailMsisdnFragmentArgs {
    private final HashMap values = new HashMap();

    private AddEmailMsisdnFragmentArgs() {
    }

    public static AddEmailMsisdnFragmentArgs fromBundle(Bundle bundle) {
        AddEmailMsisdnFragmentArgs addEmailMsisdnFragmentArgs = new AddEmailMsisdnFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(AddEmailMsisdnFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isEmail")) {
            addEmailMsisdnFragmentArgs.values.put("isEmail", Boolean.valueOf(bundle.getBoolean("isEmail")));
            return addEmailMsisdnFragmentArgs;
        }
        // Reached only when the key is absent; a present key with any boolean value returns above.
        throw new IllegalArgumentException("Required argument \"isEmail\" is missing and does not have an android:defaultValue");
    }

    public boolean isEmail() {
        return (Boolean) this.values.get("isEmail");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddEmailMsisdnFragmentArgs addEmailMsisdnFragmentArgs = (AddEmailMsisdnFragmentArgs) object;
        if (this.values.containsKey("isEmail") != addEmailMsisdnFragmentArgs.values.containsKey("isEmail") || isEmail() != addEmailMsisdnFragmentArgs.isEmail()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Follows the 31 * 1 + field pattern, so the only possible results are 31 (false) and 32
        // (true).
        return 31 + (isEmail() ? 1 : 0);
    }

    public String toString() {
        return "AddEmailMsisdnFragmentArgs{isEmail=" + isEmail() + "}";
    }
}
