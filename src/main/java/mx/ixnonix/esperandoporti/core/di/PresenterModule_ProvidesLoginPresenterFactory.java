/*
 * Supplies the login presenter. It keeps the PresenterModule and a ProfileGetUserUseCase provider,
 * and gives one use case to providesLoginPresenter each time get() is called.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.presentation.features.login.LoginContract;

public final class PresenterModule_ProvidesLoginPresenterFactory
    implements Factory<LoginContract.Presenter> {
  private final PresenterModule module;

  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;

  public PresenterModule_ProvidesLoginPresenterFactory(
      PresenterModule module,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider) {
    this.module = module;
    this.profileGetUserUseCaseProvider = profileGetUserUseCaseProvider;
  }

  /**
   * The profile use case is requested again on every call, so any sharing of it between presenters
   * is decided by its provider binding.
   */
  @Override
  public LoginContract.Presenter get() {
    return providesLoginPresenter(module, profileGetUserUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesLoginPresenterFactory create(
      PresenterModule module,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider) {
    return new PresenterModule_ProvidesLoginPresenterFactory(
        module, profileGetUserUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case get a presenter directly. The module's return is
   * checked, and null raises NullPointerException.
   */
  public static LoginContract.Presenter providesLoginPresenter(
      PresenterModule instance,
      ProfileGetUserUseCase pguuc) {
    return Preconditions.checkNotNull(
        instance.providesLoginPresenter(pguuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
