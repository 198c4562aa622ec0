// Stand-in for the OTP TextView library (in.aabhasjindal.otptextview, not served on Maven Central):
// told of every change to the code typed into an OtpTextView, and of the code once all its digits are in.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
