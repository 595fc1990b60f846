/*
 * Creates VerifyEmailViewModel objects for injection and passes each one a delegate from the
 * provider. Every get call builds a new view model, and create is a static shortcut for the
 * constructor.
 */
package app.verification;

import javax.inject.Provider;

import injection.DaggerFactory;

public final class VerifyEmailViewModelFactory implements DaggerFactory<VerifyEmailViewModel> {
  private final Provider<VerificationDelegate> delegateProvider;

  public VerifyEmailViewModelFactory(Provider<VerificationDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    return new VerifyEmailViewModel(delegateProvider.get());
  }

  public static VerifyEmailViewModelFactory create(
      Provider<VerificationDelegate> delegateProvider) {
    return new VerifyEmailViewModelFactory(delegateProvider);
  }
}
