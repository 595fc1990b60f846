// Stand-in for in.aabhasjindal.otptextview.OTPListener (OtpTextView library, not served): told when
// the code is typed into, and when all boxes are filled.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
