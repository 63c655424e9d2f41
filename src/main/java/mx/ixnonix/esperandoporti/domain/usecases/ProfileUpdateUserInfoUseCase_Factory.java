/*
 * Builds ProfileUpdateUserInfoUseCase objects from two providers, one for PreferencesHelper and
 * one for UserRepository, both fixed at construction.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

public final class ProfileUpdateUserInfoUseCase_Factory implements Factory<ProfileUpdateUserInfoUseCase> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameter order, preferences helper then user repository, is repeated in create(), get() and
   * newInstance(); keep all four in step when changing it.
   */
  public ProfileUpdateUserInfoUseCase_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Resolves the preferences helper before the user repository on each call and passes both to a
   * new use case.
   */
  @Override
  public ProfileUpdateUserInfoUseCase get() {
    return new ProfileUpdateUserInfoUseCase(preferencesHelperProvider.get(), userRepositoryProvider.get());
  }

  public static ProfileUpdateUserInfoUseCase_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileUpdateUserInfoUseCase_Factory(preferencesHelperProvider, userRepositoryProvider);
  }

  /**
   * Builds directly from already-resolved dependencies, in the same order.
   */
  public static ProfileUpdateUserInfoUseCase newInstance(PreferencesHelper preferencesHelper,
      UserRepository userRepository) {
    return new ProfileUpdateUserInfoUseCase(preferencesHelper, userRepository);
  }
}
