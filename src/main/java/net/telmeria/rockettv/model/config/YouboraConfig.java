/*
 * Holds account settings keyed by user type and two error-code tables, which Gson fills from
 * snake_case JSON keys. getYouboraAccount resolves the account for a user type and falls back to a
 * default built from enabled and account_code. squadeoToYouboraErrorCode translates an incoming
 * code through one table, and detectYouboraErrorMessage turns a code into a message through the
 * other, returning the code itself when no message exists.
 */
package net.telmeria.rockettv.model.config;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class YouboraConfig implements Serializable {

    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("account_code")
    private String defaultAccount;
    @SerializedName("user_environment_context_override")
    private HashMap<String, YouboraAccountInfo> userContextOverrideMap = new HashMap<>();
    @SerializedName("squadeo_error_codes")
    private HashMap<String, String> squadeoToYouboraError;
    @SerializedName("youbora_error_messages")
    private HashMap<String, String> youboraErrorMessages;
    @SerializedName("should_send_chrome_cast_source")
    private boolean shouldSendChromeCastSource = false;

    public void addUserContextOverrideMap(String userType, YouboraAccountInfo youboraAccount) {
        userContextOverrideMap.put(userType, youboraAccount);
    }

    /**
     * Example: with the table {E1: Playback failed}, E1 returns that text, while E2, or any code
     * when the table is null, is returned unchanged.
     */
    public String detectYouboraErrorMessage(String errorCode) {
        String message = youboraErrorMessages != null ? youboraErrorMessages.get(errorCode) : null;
        return !TextUtils.isEmpty(message) ? message : errorCode;
    }

    /**
     * Returns the override entry for a non-empty userType that has one. Otherwise it builds a new
     * default object on each call, so changes to a returned default are not kept.
     */
    public YouboraAccountInfo getYouboraAccount(String userType) {
        if (!TextUtils.isEmpty(userType) && userContextOverrideMap.containsKey(userType)) {
            return userContextOverrideMap.get(userType);
        }
        YouboraAccountInfo youboraAccountInfo = new YouboraAccountInfo();
        // An empty or null account_code falls back to a fixed placeholder string.
        youboraAccountInfo.setAccountCode(TextUtils.isEmpty(defaultAccount) ? "YOUBORA_ACCOUNT_CODE" : defaultAccount);
        youboraAccountInfo.setEnabled(enabled);
        return youboraAccountInfo;
    }

    public boolean isShouldSendChromeCastSource() {
        return shouldSendChromeCastSource;
    }

    public void setSquadeoToYouboraError(HashMap<String, String> squadeoToYouboraError) {
        this.squadeoToYouboraError = squadeoToYouboraError;
    }

    public void setYouboraErrorMessages(HashMap<String, String> youboraErrorMessages) {
        this.youboraErrorMessages = youboraErrorMessages;
    }

    /**
     * Resolves the code in up to three steps: a direct table lookup, then DRM_30000 for unmapped
     * codes starting with 8504, then the table's entry for key 0. Example with the table {123: E1,
     * 0: GEN}: 123 gives E1, 85041 gives DRM_30000 and 999 gives GEN; with a null table, 999 gives
     * null.
     */
    public String squadeoToYouboraErrorCode(String squadeoErrorCode) {
        String errorCode = squadeoToYouboraError != null ? squadeoToYouboraError.get(squadeoErrorCode) : null;
        if (TextUtils.isEmpty(errorCode) && squadeoErrorCode.startsWith("8504")) {
            errorCode = "DRM_30000";
        }

        // The key 0 entry acts as the catch-all, and the result is null when that entry is absent.
        return TextUtils.isEmpty(errorCode) && squadeoToYouboraError != null ? squadeoToYouboraError.get("0") : errorCode;
    }


    /**
     * Per-user-type account record, filled by Gson from the same account_code and enabled keys
     * used at the top level.
     */
    public static class YouboraAccountInfo implements Serializable {
        @SerializedName("account_code")
        private String accountCode;
        @SerializedName("enabled")
        private boolean isEnabled;

        public String getAccountCode() {
            return accountCode;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }
    }
}
