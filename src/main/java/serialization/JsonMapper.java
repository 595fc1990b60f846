package serialization;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

/**
 * Turns a model object into its JSON text (field names as declared), e.g. a player error for the
 * analytics error report. A value Gson cannot reflect on (a platform exception inside it) is
 * written as its text.
 */
public class JsonMapper {

    private final Gson gson = new Gson();

    public String toJson(Object value) {
        try {
            return gson.toJson(value);
        } catch (JsonIOException | UnsupportedOperationException e) {
            return gson.toJson(String.valueOf(value));
        }
    }
}
