package net.telmeria.rockettv.model.config;

import java.io.Serializable;

/**
 * The HTTP credentials the web views answer with when the privacy policy or terms pages ask for
 * authentication. Both are null when the config leaves them out.
 */
public class PrivacyPolicyAndTermsAuth implements Serializable {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
