/*
 * Base log event holding the fields every event shares. The timestamp is fixed at construction and
 * the source is set by subclass constructors. describe writes the shared fields as key:value pairs
 * joined by "|", then lets the subclass append its own details. Unset string fields print as
 * "null" because StringBuilder appends a null String that way.
 */
package app.telemetry;

public abstract class LogEvent {

    private String vmxId;
    private String deviceId;
    private String appVersion;
    private String tenantId;
    private String userId;
    private long timestamp;
    private Source source;

    public LogEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Called after describe has already written a trailing "|", so implementations start directly
     * with their first key.
     */
    protected abstract void appendDetails(StringBuilder builder);

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * For example, tenant "t1", version "2.9.0", no user, and vmx and device both "NA" give
     * "tenant_id:t1|app_version:2.9.0|user_id:null|vmx_id:NA|device_id:NA|" followed by the
     * subclass details.
     */
    public String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append("tenant_id:");
        builder.append(getTenantId());
        builder.append("|");
        builder.append("app_version:");
        builder.append(getAppVersion());
        builder.append("|");
        builder.append("user_id:");
        builder.append(getUserId());
        builder.append("|");
        builder.append("vmx_id:");
        builder.append(getVmxId());
        builder.append("|");
        builder.append("device_id:");
        builder.append(getDeviceId());
        builder.append("|");
        appendDetails(builder);
        return builder.toString();
    }

    public Source getSource() {
        return source;
    }

    public String getTenantId() {
        return tenantId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getVmxId() {
        return vmxId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Protected so the source is chosen by the subclass constructor rather than by callers.
     */
    protected void setSource(Source source) {
        this.source = source;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVmxId(String vmxId) {
        this.vmxId = vmxId;
    }

    /**
     * API marks network events and CONSOLE marks console messages. The name is written into each
     * stored log line.
     */
    public enum Source {
        API,
        CONSOLE
    }
}
