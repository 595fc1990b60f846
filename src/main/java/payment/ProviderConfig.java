/*
 * Holds one payment provider's identity and URL templates, filling placeholders on read. Each URL
 * getter replaces {api_key} with the stored key and {vendor} with "google" or {accountId} with the
 * argument, returning "" for a null or empty template; for example "/s/{api_key}/{vendor}" with
 * key "k" becomes "/s/k/google".
 */
package payment;

public class ProviderConfig {
    private String statusUrl;
    private String transactionUrl;
    private String accountUrl;
    private String label;
    private boolean sandbox;
    private final String id;
    private final String apiKey;

    public ProviderConfig(String statusUrl, String transactionUrl, String accountUrl, String id, String apiKey, String label, boolean sandbox) {
        this.id = id;
        this.apiKey = apiKey;
        this.statusUrl = statusUrl;
        this.transactionUrl = transactionUrl;
        this.accountUrl = accountUrl;
        this.label = label;
        this.sandbox = sandbox;
    }

    public String getStatusUrl() {
        return statusUrl != null && !statusUrl.isEmpty() ? statusUrl.replace("{api_key}", apiKey).replace("{vendor}", "google") : "";
    }

    public String getAccountUrl(String accountId) {
        // A null accountId makes String.replace throw NullPointerException when the template is
        // non-empty.
        return accountUrl != null && !accountUrl.isEmpty() ? accountUrl.replace("{api_key}", apiKey).replace("{accountId}", accountId) : "";
    }

    public String getTransactionUrl() {
        return transactionUrl != null && !transactionUrl.isEmpty() ? transactionUrl.replace("{api_key}", apiKey).replace("{vendor}", "google") : "";
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public boolean isSandbox() {
        return sandbox;
    }
}
