/*
 * Supplies ProfileGetUserUseCase to Dagger by reading a UserRepository from its provider and
 * handing it to UseCaseModule.providesProfileGetUserUseCase. Nothing is cached here, so each get()
 * runs the module method again.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

public final class UseCaseModule_ProvidesProfileGetUserUseCaseFactory implements Factory<ProfileGetUserUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvidesProfileGetUserUseCaseFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileGetUserUseCase get() {
    // The repository is fetched when get() runs, not at construction, so the provider can hand out
    // a scoped or a new instance.
    return providesProfileGetUserUseCase(module, userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesProfileGetUserUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvidesProfileGetUserUseCaseFactory(module, userRepositoryProvider);
  }

  public static ProfileGetUserUseCase providesProfileGetUserUseCase(UseCaseModule instance,
      UserRepository userRepository) {
    // checkNotNull turns a null result into a NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(instance.providesProfileGetUserUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
