/*
 * Supplies a LoginForgotSendCodeUseCase to Dagger. It resolves a UserRepository and hands it to
 * UseCaseModule.provideLoginForgotSendCodeUseCase, turning a null result into an exception. The
 * constructor and create only keep the module and the provider; resolution waits until get().
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotSendCodeUseCase;

public final class UseCaseModule_ProvideLoginForgotSendCodeUseCaseFactory implements Factory<LoginForgotSendCodeUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideLoginForgotSendCodeUseCaseFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call asks the provider again and reaches the module method again; nothing is cached.
   */
  @Override
  public LoginForgotSendCodeUseCase get() {
    return provideLoginForgotSendCodeUseCase(module, userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideLoginForgotSendCodeUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideLoginForgotSendCodeUseCaseFactory(module, userRepositoryProvider);
  }

  public static LoginForgotSendCodeUseCase provideLoginForgotSendCodeUseCase(UseCaseModule instance,
      UserRepository userRepository) {
    // A null return fails here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLoginForgotSendCodeUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
