/*
 * Supplies a LoginForgotRenewPasswordUseCase to Dagger. It resolves a UserRepository and passes it
 * to UseCaseModule.provideLogintRenewPasswordForgotUseCase, rejecting a null result. Member names
 * follow the module method's spelling, not the returned type's.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotRenewPasswordUseCase;

public final class UseCaseModule_ProvideLogintRenewPasswordForgotUseCaseFactory implements Factory<LoginForgotRenewPasswordUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideLogintRenewPasswordForgotUseCaseFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Reads the user repository provider on every call and keeps no instance. Whether the use case
   * is shared depends on the module method.
   */
  @Override
  public LoginForgotRenewPasswordUseCase get() {
    return provideLogintRenewPasswordForgotUseCase(module, userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideLogintRenewPasswordForgotUseCaseFactory create(
      UseCaseModule module, Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideLogintRenewPasswordForgotUseCaseFactory(module, userRepositoryProvider);
  }

  public static LoginForgotRenewPasswordUseCase provideLogintRenewPasswordForgotUseCase(
      UseCaseModule instance, UserRepository userRepository) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing null on.
    return Preconditions.checkNotNull(instance.provideLogintRenewPasswordForgotUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
