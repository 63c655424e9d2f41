/*
 * Supplies an ImageUploadUseCase to Dagger. It resolves an ImagesRepository and hands it to
 * UseCaseModule.provideImageUploadUseCase, rejecting a null result. The module and the provider
 * are stored at construction and read only when get() runs.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.usecases.ImageUploadUseCase;

public final class UseCaseModule_ProvideImageUploadUseCaseFactory implements Factory<ImageUploadUseCase> {
  private final UseCaseModule module;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public UseCaseModule_ProvideImageUploadUseCaseFactory(UseCaseModule module,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.module = module;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  /**
   * Reads the provider and calls the module on every call; no instance is kept here.
   */
  @Override
  public ImageUploadUseCase get() {
    return provideImageUploadUseCase(module, imagesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideImageUploadUseCaseFactory create(UseCaseModule module,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new UseCaseModule_ProvideImageUploadUseCaseFactory(module, imagesRepositoryProvider);
  }

  public static ImageUploadUseCase provideImageUploadUseCase(UseCaseModule instance,
      ImagesRepository imagesRepository) {
    // A null return becomes a NullPointerException with this message, so callers never see a null
    // use case.
    return Preconditions.checkNotNull(instance.provideImageUploadUseCase(imagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
