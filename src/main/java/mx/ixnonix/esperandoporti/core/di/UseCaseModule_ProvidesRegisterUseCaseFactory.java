/*
 * Supplies LoginRegisterUseCase to Dagger. get() reads a UserRepository from its provider and
 * passes it to UseCaseModule.providesRegisterUseCase, and it runs that module method again on
 * every call.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.LoginRegisterUseCase;

public final class UseCaseModule_ProvidesRegisterUseCaseFactory implements Factory<LoginRegisterUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvidesRegisterUseCaseFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginRegisterUseCase get() {
    // The static helper below does the work, so code that already holds a module and a repository
    // can call it without a provider.
    return providesRegisterUseCase(module, userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesRegisterUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvidesRegisterUseCaseFactory(module, userRepositoryProvider);
  }

  public static LoginRegisterUseCase providesRegisterUseCase(UseCaseModule instance,
      UserRepository userRepository) {
    // A null from the module is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.providesRegisterUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
