/*
 * Holds sign-up details as mutable fields with plain getters and setters; the one exception is the
 * user name, which getUserName resolves from two separate fields.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class SignUpInfo {
    private String operator;
    private String language;
    private String username;
    private String password;
    private String msisdn;
    private String email;
    private ArrayList<TpayConfig> tpayConfig;
    private String verificationGuid;
    private boolean isVerified;
    /**
     * Second user-name field; setUserName writes this one, while nothing in this class assigns the
     * lowercase username field.
     */
    private String userName;


    public String getEmail() {
        return email;
    }

    public String getLanguage() {
        return language;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOperator() {
        return operator;
    }

    public String getPassword() {
        return password;
    }

    public ArrayList<TpayConfig> getTpayConfig() {
        return tpayConfig;
    }

    public String getUserName() {
        // TextUtils.isEmpty treats null and the empty string alike, so an unset or blank userName
        // falls back to username; for example userName "" with username "u1" gives "u1", and both
        // null gives null.
        return TextUtils.isEmpty(userName) ? username : userName;
    }

    public String getVerificationGuid() {
        return verificationGuid;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTpayConfig(ArrayList<TpayConfig> tpayConfig) {
        this.tpayConfig = tpayConfig;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerificationGuid(String verificationGuid) {
        this.verificationGuid = verificationGuid;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }
}
