/*
 * Supplies a LoginSignoutUseCase to Dagger through UseCaseModule.providesLoginLogoutUseCase. It
 * feeds that method a UserRepository taken from the provider and rejects a null result. The
 * factory and method names say logout while the returned type says signout.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSignoutUseCase;

public final class UseCaseModule_ProvidesLoginLogoutUseCaseFactory implements Factory<LoginSignoutUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvidesLoginLogoutUseCaseFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Resolves the user repository and calls the module on each call; nothing is stored here.
   */
  @Override
  public LoginSignoutUseCase get() {
    return providesLoginLogoutUseCase(module, userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesLoginLogoutUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvidesLoginLogoutUseCaseFactory(module, userRepositoryProvider);
  }

  public static LoginSignoutUseCase providesLoginLogoutUseCase(UseCaseModule instance,
      UserRepository userRepository) {
    // A null use case raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLoginLogoutUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
