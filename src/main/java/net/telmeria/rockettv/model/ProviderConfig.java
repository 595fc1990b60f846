/*
 * Holds a single provider string in a package-private field, null until set.
 */
package net.telmeria.rockettv.model;

public class ProviderConfig {

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    String provider;
}
