/*
 * Supplies an ImageUpdateUseCase to Dagger. It resolves an ImagesRepository and passes it to
 * UseCaseModule.provideImageUpdateUseCase, rejecting a null result. Nothing is resolved until
 * get() runs; construction only stores the module and the provider.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.usecases.ImageUpdateUseCase;

public final class UseCaseModule_ProvideImageUpdateUseCaseFactory implements Factory<ImageUpdateUseCase> {
  private final UseCaseModule module;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public UseCaseModule_ProvideImageUpdateUseCaseFactory(UseCaseModule module,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.module = module;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  /**
   * Asks the images repository provider anew on each call and caches nothing in this object.
   */
  @Override
  public ImageUpdateUseCase get() {
    return provideImageUpdateUseCase(module, imagesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideImageUpdateUseCaseFactory create(UseCaseModule module,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new UseCaseModule_ProvideImageUpdateUseCaseFactory(module, imagesRepositoryProvider);
  }

  public static ImageUpdateUseCase provideImageUpdateUseCase(UseCaseModule instance,
      ImagesRepository imagesRepository) {
    // If the module returns null, this throws a NullPointerException with this message rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.provideImageUpdateUseCase(imagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
