/*
 * Supplies ImagePrincipalUseCase objects through Dagger's Factory interface, each built on an
 * ImagesRepository from the held provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;

public final class ImagePrincipalUseCase_Factory implements Factory<ImagePrincipalUseCase> {
  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public ImagePrincipalUseCase_Factory(Provider<ImagesRepository> imagesRepositoryProvider) {
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public ImagePrincipalUseCase get() {
    // Nothing is cached here: every call asks the provider again and returns a new use case, so
    // two calls share a repository only if the provider returns the same one.
    return new ImagePrincipalUseCase(imagesRepositoryProvider.get());
  }

  public static ImagePrincipalUseCase_Factory create(Provider<ImagesRepository> imagesRepositoryProvider) {
    return new ImagePrincipalUseCase_Factory(imagesRepositoryProvider);
  }

  public static ImagePrincipalUseCase newInstance(ImagesRepository imagesRepository) {
    return new ImagePrincipalUseCase(imagesRepository);
  }
}
