/*
 * Supplies a LoginForgotVerifyCodeUseCase to Dagger. It resolves a UserRepository and passes it to
 * UseCaseModule.provideLoginForgoVerifyCodeUseCase, then rejects a null result. The class and
 * method names use the module's own spelling, which differs from the returned type's name.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotVerifyCodeUseCase;

public final class UseCaseModule_ProvideLoginForgoVerifyCodeUseCaseFactory implements Factory<LoginForgotVerifyCodeUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideLoginForgoVerifyCodeUseCaseFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Reads the user repository provider on each call and stores no result here.
   */
  @Override
  public LoginForgotVerifyCodeUseCase get() {
    return provideLoginForgoVerifyCodeUseCase(module, userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideLoginForgoVerifyCodeUseCaseFactory create(
      UseCaseModule module, Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideLoginForgoVerifyCodeUseCaseFactory(module, userRepositoryProvider);
  }

  public static LoginForgotVerifyCodeUseCase provideLoginForgoVerifyCodeUseCase(
      UseCaseModule instance, UserRepository userRepository) {
    // A null use case from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginForgoVerifyCodeUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
