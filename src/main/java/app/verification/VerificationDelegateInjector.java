/*
 * Sets a delegate's package-private request field after the delegate is constructed.
 */
package app.verification;

public final class VerificationDelegateInjector {
  public static void injectRequest(VerificationDelegate instance, ResendVerificationRequest request) {
    instance.request = request;
  }
}
