/*
 * Supplies ProfileEditContract.Presenter instances to the Dagger graph. The factory stores the
 * PresenterModule with five Providers: ProfileGetUserUseCase, ProfileUpdateUserInfoUseCase,
 * UpdateUserAndPhoneUseCase, GetCitiesUC and GetCountriesUC. Each get() resolves all five, then
 * delegates to the module's providesProfileEditPresenter through a static helper that refuses a
 * null result.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetCountriesUC;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.UpdateUserAndPhoneUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit.ProfileEditContract;

public final class PresenterModule_ProvidesProfileEditPresenterFactory implements Factory<ProfileEditContract.Presenter> {
  private final PresenterModule module;
  private final Provider<ProfileGetUserUseCase> getUserUseCaseProvider;
  private final Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider;
  private final Provider<UpdateUserAndPhoneUseCase> updateUserAndPhoneUseCaseProvider;
  private final Provider<GetCitiesUC> getCitiesUCProvider;
  private final Provider<GetCountriesUC> getCountriesUCProvider;

  public PresenterModule_ProvidesProfileEditPresenterFactory(PresenterModule module,
      Provider<ProfileGetUserUseCase> getUserUseCaseProvider,
      Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider,
      Provider<UpdateUserAndPhoneUseCase> updateUserAndPhoneUseCaseProvider,
      Provider<GetCitiesUC> getCitiesUCProvider, Provider<GetCountriesUC> getCountriesUCProvider) {
    // No argument is checked for null. A null Provider or module only fails with a
    // NullPointerException once get() runs.
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.profileUpdateUserInfoUseCaseProvider = profileUpdateUserInfoUseCaseProvider;
    this.updateUserAndPhoneUseCaseProvider = updateUserAndPhoneUseCaseProvider;
    this.getCitiesUCProvider = getCitiesUCProvider;
    this.getCountriesUCProvider = getCountriesUCProvider;
  }

  @Override
  public ProfileEditContract.Presenter get() {
    // Values are fetched in the module's parameter order, the ProfileGetUserUseCase first and
    // GetCountriesUC last. Java evaluates them left to right, so a throwing Provider stops the
    // call before the module runs.
    return providesProfileEditPresenter(module, getUserUseCaseProvider.get(), profileUpdateUserInfoUseCaseProvider.get(), updateUserAndPhoneUseCaseProvider.get(), getCitiesUCProvider.get(), getCountriesUCProvider.get());
  }

  public static PresenterModule_ProvidesProfileEditPresenterFactory create(PresenterModule module,
      Provider<ProfileGetUserUseCase> getUserUseCaseProvider,
      Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider,
      Provider<UpdateUserAndPhoneUseCase> updateUserAndPhoneUseCaseProvider,
      Provider<GetCitiesUC> getCitiesUCProvider, Provider<GetCountriesUC> getCountriesUCProvider) {
    // Forwards to the constructor with the arguments unchanged.
    return new PresenterModule_ProvidesProfileEditPresenterFactory(module, getUserUseCaseProvider, profileUpdateUserInfoUseCaseProvider, updateUserAndPhoneUseCaseProvider, getCitiesUCProvider, getCountriesUCProvider);
  }

  public static ProfileEditContract.Presenter providesProfileEditPresenter(PresenterModule instance,
      ProfileGetUserUseCase pguuc, ProfileUpdateUserInfoUseCase puuiuc,
      UpdateUserAndPhoneUseCase uuapuc, GetCitiesUC getCitiesUC, GetCountriesUC getCountriesUC) {
    // A null from the module becomes a NullPointerException with this message, so get() either
    // returns a presenter or throws.
    return Preconditions.checkNotNull(instance.providesProfileEditPresenter(pguuc, puuiuc, uuapuc, getCitiesUC, getCountriesUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
