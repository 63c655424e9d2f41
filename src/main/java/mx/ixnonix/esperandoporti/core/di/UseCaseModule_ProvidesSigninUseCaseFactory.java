/*
 * Supplies LoginSigninUseCase to Dagger by reading a UserRepository from its provider on each
 * get() and passing it to UseCaseModule.providesSigninUseCase. No result is cached, so each call
 * runs the module method again.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase;

public final class UseCaseModule_ProvidesSigninUseCaseFactory implements Factory<LoginSigninUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvidesSigninUseCaseFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginSigninUseCase get() {
    return providesSigninUseCase(module, userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesSigninUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    // Works the same as the constructor: the providers are stored here and are not read until
    // get() runs.
    return new UseCaseModule_ProvidesSigninUseCaseFactory(module, userRepositoryProvider);
  }

  public static LoginSigninUseCase providesSigninUseCase(UseCaseModule instance,
      UserRepository userRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.providesSigninUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
