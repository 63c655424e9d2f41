/*
 * Builds RegisterStep1Contract.Presenter objects on demand. get() pulls a UserExistsUC from its
 * provider and forwards it, with the held PresenterModule, to the static
 * providesRegisterStep1Presenter. That method calls the module and turns a null result into a
 * NullPointerException.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.UserExistsUC;
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount1.RegisterStep1Contract;

public final class PresenterModule_ProvidesRegisterStep1PresenterFactory implements Factory<RegisterStep1Contract.Presenter> {
  private final PresenterModule module;

  private final Provider<UserExistsUC> userExistsUCProvider;

  public PresenterModule_ProvidesRegisterStep1PresenterFactory(PresenterModule module,
      Provider<UserExistsUC> userExistsUCProvider) {
    this.module = module;
    this.userExistsUCProvider = userExistsUCProvider;
  }

  @Override
  public RegisterStep1Contract.Presenter get() {
    // No caching happens here: each call fetches a fresh value from the provider and asks the
    // module again.
    return providesRegisterStep1Presenter(module, userExistsUCProvider.get());
  }

  public static PresenterModule_ProvidesRegisterStep1PresenterFactory create(PresenterModule module,
      Provider<UserExistsUC> userExistsUCProvider) {
    return new PresenterModule_ProvidesRegisterStep1PresenterFactory(module, userExistsUCProvider);
  }

  /**
   * Callers that already hold a UserExistsUC can call this directly and skip the provider, and the
   * null check still applies.
   */
  public static RegisterStep1Contract.Presenter providesRegisterStep1Presenter(PresenterModule module,
      UserExistsUC userExistsUC) {
    return Preconditions.checkNotNull(module.providesRegisterStep1Presenter(userExistsUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
