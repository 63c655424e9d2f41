/*
 * Supplies ProfileUpdateUserInfoUseCase to Dagger. get() reads a PreferencesHelper and a
 * UserRepository from their providers and hands both to
 * UseCaseModule.providesUpdateUserInfoUseCase. The factory stores only the module and the two
 * providers, so each get() calls the module again. Whether the helper and the repository are
 * shared instances is left to the providers.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase;

public final class UseCaseModule_ProvidesUpdateUserInfoUseCaseFactory implements Factory<ProfileUpdateUserInfoUseCase> {
  private final UseCaseModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvidesUpdateUserInfoUseCaseFactory(UseCaseModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileUpdateUserInfoUseCase get() {
    // The preferences helper is read before the repository, which matches the parameter order of
    // the module method.
    return providesUpdateUserInfoUseCase(module, preferencesHelperProvider.get(), userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesUpdateUserInfoUseCaseFactory create(UseCaseModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvidesUpdateUserInfoUseCaseFactory(module, preferencesHelperProvider, userRepositoryProvider);
  }

  public static ProfileUpdateUserInfoUseCase providesUpdateUserInfoUseCase(UseCaseModule instance,
      PreferencesHelper preferencesHelper, UserRepository userRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null use case never reaches the caller.
    return Preconditions.checkNotNull(instance.providesUpdateUserInfoUseCase(preferencesHelper, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
