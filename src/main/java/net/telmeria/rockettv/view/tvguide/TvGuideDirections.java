/*
 * Builds a navigation action that carries one program to the programme details destination. The
 * static factory passes the program to a private constructor, which rejects null and stores it
 * under the key "PROGRAM_TO_DISPLAY" in a map. getArguments later copies that entry into a Bundle,
 * as a Parcelable or a Serializable depending on the program class. equals and hashCode use only
 * the stored program and the action id, so two actions built from equal programs compare equal.
 */
package net.telmeria.rockettv.view.tvguide;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.telmeria.rockettv.model.ProgramViewData;
import net.jawwy.tv.R;

public class TvGuideDirections {



    /**
     * This is the only public way to build the action, since the constructor is private; a null
     * program throws IllegalArgumentException there.
     */
    public static ActionTvGuideToProgrammeDetails actionToProgrammeDetails(ProgramViewData programToDisplay) {
        return new ActionTvGuideToProgrammeDetails(programToDisplay);
    }

    public static class ActionTvGuideToProgrammeDetails implements NavDirections {
        /**
         * Raw map with a single key; the constructor always puts it, so getArguments always writes
         * that entry to the Bundle.
         */
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return R.id.action_tv_guide_to_programmeDetailsFragment;
        }



        @SuppressWarnings("unchecked")
        public ProgramViewData getProgramToDisplay() {
            return (ProgramViewData) arguments.get("PROGRAM_TO_DISPLAY");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) { return true; }
            if (object == null || getClass() != object.getClass()) { return false; }
            ActionTvGuideToProgrammeDetails that = (ActionTvGuideToProgrammeDetails) object;
            // Key presence is compared before the values, because a missing key and a stored null
            // would both read back as null.
            if (arguments.containsKey("PROGRAM_TO_DISPLAY") != that.arguments.containsKey("PROGRAM_TO_DISPLAY")) {
                return false;
            }
            // Null-safe comparison: two null programs count as equal, while one null and one
            // non-null program do not.
            if (getProgramToDisplay() != null ? !getProgramToDisplay().equals(that.getProgramToDisplay()) : that.getProgramToDisplay() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) { return false; }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("PROGRAM_TO_DISPLAY")) {
                ProgramViewData programToDisplay = (ProgramViewData) arguments.get("PROGRAM_TO_DISPLAY");
                // The check is on the declared class, so the same branch runs on every call; a
                // null value also takes this branch, because casting null yields null.
                if (Parcelable.class.isAssignableFrom(ProgramViewData.class) || programToDisplay == null) {
                    __outBundle.putParcelable("PROGRAM_TO_DISPLAY", Parcelable.class.cast(programToDisplay));
                } else if (Serializable.class.isAssignableFrom(ProgramViewData.class)) {
                    __outBundle.putSerializable("PROGRAM_TO_DISPLAY", Serializable.class.cast(programToDisplay));
                } else {
                    // Reached only when the program class is neither Parcelable nor Serializable
                    // and the value is non-null.
                    throw new UnsupportedOperationException(ProgramViewData.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with a null program, result = 31 * 1 + 0 = 31, and the next step gives 31 *
            // 31 + actionId = 961 + actionId.
            result = 31 * result + (getProgramToDisplay() != null ? getProgramToDisplay().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTvGuideToProgrammeDetailsFragment(actionId="
                    + getActionId()
                    + "){"
                    + "PROGRAMTODISPLAY="
                    + getProgramToDisplay()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        private ActionTvGuideToProgrammeDetails(ProgramViewData programToDisplay) {
            // This check is what makes the program non-null for every instance built through the
            // factory.
            if (programToDisplay == null) {
                throw new IllegalArgumentException("Argument \"PROGRAM_TO_DISPLAY\" is marked as non-null but was passed a null " + "value.");
            }
            this.arguments.put("PROGRAM_TO_DISPLAY", programToDisplay);
        }
    }
}
