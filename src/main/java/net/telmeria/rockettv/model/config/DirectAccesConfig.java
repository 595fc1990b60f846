package net.telmeria.rockettv.model.config;

import java.io.Serializable;

/**
 * Serializable holder of direct-access settings: an enrich URL with a flag for the enrich call, a
 * mobile value, a key string and a user-config-URL flag. It has no logic; each accessor reads or
 * writes one field, and the accessor names follow the field names as written.
 */
public class DirectAccesConfig implements Serializable {
    private String enrichUrl;

    public boolean isCallEnrichCall() {
        return isCallEnrichCall;
    }

    public void setCallEnrichCall(boolean callEnrichCall) {
        isCallEnrichCall = callEnrichCall;
    }

    /**
     * Declared after its accessors; field order in the class has no effect on behaviour.
     */
    private boolean isCallEnrichCall;

    public String getEnrichUrl() {
        return enrichUrl;
    }

    public void setEnrichUrl(String enrichUrl) {
        this.enrichUrl = enrichUrl;
    }

    private String stcMobile;

    public String getHe_sha_key() {
        return he_sha_key;
    }

    public void setHe_sha_key(String he_sha_key) {
        this.he_sha_key = he_sha_key;
    }

    private String he_sha_key;
    /**
     * Plain boolean, so it is false until set.
     */
    private boolean is_user_config_url;

    public boolean isIs_user_config_url() {
        return is_user_config_url;
    }

    public void setIs_user_config_url(boolean is_user_config_url) {
        this.is_user_config_url = is_user_config_url;
    }

    public String getStcMobile() {
        return stcMobile;
    }

    public void setStcMobile(String stcMobile) {
        this.stcMobile = stcMobile;
    }

}
