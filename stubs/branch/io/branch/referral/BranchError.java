/*
 * Stand-in for io.branch.referral.BranchError (Branch deep-linking SDK): why a Branch call failed.
 * The stand-in's init never fails, so it makes none itself.
 */
package io.branch.referral;

public class BranchError {
    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
