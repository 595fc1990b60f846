package analytics2;

/**
 * Turns a subscription status name from the server (e.g. "ACTIVE_PROMO", "active promo") into the
 * label Mixpanel gets ("Active Promo"); a name that is none of TrackingManager.SubscriptionStatus
 * gives the UNKNOWN label.
 */
final class StatusFormatter {

    private StatusFormatter() {
    }

    static String format(String statusName) {
        if (statusName == null) {
            return TrackingManager.SubscriptionStatus.UNKNOWN.getLabel();
        }
        String key = statusName.trim().replace(' ', '_').replace('-', '_');
        for (TrackingManager.SubscriptionStatus status : TrackingManager.SubscriptionStatus.values()) {
            if (status != TrackingManager.SubscriptionStatus.UNKNOWN && status.name().equalsIgnoreCase(key)) {
                return status.getLabel();
            }
        }
        return TrackingManager.SubscriptionStatus.UNKNOWN.getLabel();
    }
}
