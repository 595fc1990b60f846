/*
 * Reads the single required crewPerson argument from a Bundle into a private map, then exposes it
 * through a getter with value-based equality, hashing and printing. The constructor is private, so
 * fromBundle is the only way to build an instance. It either returns args holding a non-null
 * CrewPerson or throws.
 */
package app.learn;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import net.telmeria.rockettv.model.CrewPerson;

public class CastCrewDetailsFragmentArgs {
    /**
     * Holds at most the one crewPerson entry, and only fromBundle writes to it.
     */
    private final HashMap arguments = new HashMap();

    private CastCrewDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CastCrewDetailsFragmentArgs fromBundle(Bundle bundle) {
        CastCrewDetailsFragmentArgs castCrewDetailsFragmentArgs = new CastCrewDetailsFragmentArgs();
        // Sets the bundle's class loader to this class's loader before bundle.get, so that the
        // stored CrewPerson can be unmarshalled with a loader that knows the app's classes.
        bundle.setClassLoader(CastCrewDetailsFragmentArgs.class.getClassLoader());
        // The checks run in this order: a missing key gives IllegalArgumentException, a CrewPerson
        // type that is neither Parcelable nor Serializable gives UnsupportedOperationException,
        // and a stored null gives IllegalArgumentException.
        if (bundle.containsKey("crewPerson")) {
            if (Parcelable.class.isAssignableFrom(CrewPerson.class) || Serializable.class.isAssignableFrom(CrewPerson.class)) {
                CrewPerson crewPerson = (CrewPerson) bundle.get("crewPerson");
                if (crewPerson != null) {
                    castCrewDetailsFragmentArgs.arguments.put("crewPerson", crewPerson);
                    return castCrewDetailsFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"crewPerson\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(CrewPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"crewPerson\" is missing and does not have an android:defaultValue");
    }

    public CrewPerson getCrewPerson() {
        return (CrewPerson) this.arguments.get("crewPerson");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            CastCrewDetailsFragmentArgs castCrewDetailsFragmentArgs = (CastCrewDetailsFragmentArgs) o;
            // Two instances differ if only one of them holds the key. Otherwise their CrewPerson
            // values are compared with equals, and two nulls count as equal.
            if (this.arguments.containsKey("crewPerson") != castCrewDetailsFragmentArgs.arguments.containsKey("crewPerson")) {
                return false;
            }
            if (getCrewPerson() != null) {
                if (!getCrewPerson().equals(castCrewDetailsFragmentArgs.getCrewPerson())) {
                    return false;
                }
            } else if (castCrewDetailsFragmentArgs.getCrewPerson() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the CrewPerson's hash, or 31 alone when it is null, so args that are
        // equal under equals hash alike.
        return 31 + (getCrewPerson() != null ? getCrewPerson().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CastCrewDetailsFragmentArgs{crewPerson=" + getCrewPerson() + "}";
    }
}
