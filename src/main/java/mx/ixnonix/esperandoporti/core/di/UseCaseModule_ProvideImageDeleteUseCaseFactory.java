/*
 * Supplies an ImageDeleteUseCase to Dagger. It resolves an ImagesRepository and hands it to
 * UseCaseModule.provideImageDeleteUseCase, turning a null result into an exception. The
 * constructor and create only store the module and the provider.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.usecases.ImageDeleteUseCase;

public final class UseCaseModule_ProvideImageDeleteUseCaseFactory implements Factory<ImageDeleteUseCase> {
  private final UseCaseModule module;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public UseCaseModule_ProvideImageDeleteUseCaseFactory(UseCaseModule module,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.module = module;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  /**
   * Reads the images repository provider on every call and keeps no result. Reuse of the returned
   * object is up to the module method.
   */
  @Override
  public ImageDeleteUseCase get() {
    return provideImageDeleteUseCase(module, imagesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideImageDeleteUseCaseFactory create(UseCaseModule module,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new UseCaseModule_ProvideImageDeleteUseCaseFactory(module, imagesRepositoryProvider);
  }

  public static ImageDeleteUseCase provideImageDeleteUseCase(UseCaseModule instance,
      ImagesRepository imagesRepository) {
    // A null use case makes this throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideImageDeleteUseCase(imagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
