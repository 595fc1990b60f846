package analytics2;

/**
 * One named value sent with a tracked event or a profile update. The type tells TrackingManager how
 * a people/super property takes the value: 0 sets it, 1 adds it to a counter, 2 appends it to a list.
 */
public class AnalyticsParam {
    public final String key;
    public final Object value;
    public final int type;

    public AnalyticsParam(String key, Object value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /** The value as a number for counters: a Number as it is, a numeric string parsed, anything else 0. */
    public double getNumericValue() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value != null) {
            try {
                return Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
