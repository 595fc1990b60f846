/*
 * Holds the three values of a one-time password generation reply: a status string, a verification
 * GUID and the OTP length. They are filled either by the full constructor or by the no-argument
 * constructor followed by the setters.
 */
package net.telmeria.rockettv.model;

public class GenerateOtpResponse {
    /**
     * Key names spelled exactly like the three fields below.
     */
    public static final String VERIFICATION_STATUS = "verificationStatus";
    public static final String VERIFICATION_GUID = "verificationGuid";
    public static final String OTP_LENGTH = "otpLength";

    /**
     * Constructs new GenerateOtpResponse object
     */
    public GenerateOtpResponse(String verificationStatus, String verificationGuid, int otpLength) {
        this.verificationStatus = verificationStatus;
        this.verificationGuid = verificationGuid;
        this.otpLength = otpLength;
    }

    /**
     * Leaves both strings null and otpLength at 0 until the setters run.
     */
    public GenerateOtpResponse() {

    }

    /**
     * These fields are package-private, so code in the same package can assign them directly
     * without the setters.
     */
    String verificationStatus;
    String verificationGuid;
    int otpLength;

    public int getOtpLength() {
        return otpLength;
    }

    public String getVerificationGuid() {
        return verificationGuid;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setOtpLength(int otpLength) {
        this.otpLength = otpLength;
    }

    public void setVerificationGuid(String verificationGuid) {
        this.verificationGuid = verificationGuid;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

}
