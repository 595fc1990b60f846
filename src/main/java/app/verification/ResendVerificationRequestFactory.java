/*
 * Supplies ResendVerificationRequest objects through one shared factory instance; each get call
 * builds a new request, so callers never share one.
 */
package app.verification;

import injection.DaggerFactory;

public final class ResendVerificationRequestFactory implements DaggerFactory<ResendVerificationRequest> {
  private static final ResendVerificationRequestFactory INSTANCE = new ResendVerificationRequestFactory();

  @Override
  public ResendVerificationRequest get() {
    return new ResendVerificationRequest();
  }

  public static ResendVerificationRequestFactory getInstance() {
    return INSTANCE;
  }
}
