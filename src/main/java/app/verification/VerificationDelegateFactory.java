/*
 * Builds VerificationDelegate objects for injection. Each get call makes a new delegate and sets
 * its request field from the provider through VerificationDelegateInjector. Whether delegates
 * share a request depends on what the provider returns.
 */
package app.verification;

import javax.inject.Provider;

import injection.DaggerFactory;

public final class VerificationDelegateFactory implements DaggerFactory<VerificationDelegate> {
  private final Provider<ResendVerificationRequest> requestProvider;

  public VerificationDelegateFactory(Provider<ResendVerificationRequest> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public VerificationDelegate get() {
    VerificationDelegate instance = new VerificationDelegate();
    VerificationDelegateInjector.injectRequest(instance, requestProvider.get());
    return instance;
  }

  public static VerificationDelegateFactory create(
      Provider<ResendVerificationRequest> requestProvider) {
    return new VerificationDelegateFactory(requestProvider);
  }
}
