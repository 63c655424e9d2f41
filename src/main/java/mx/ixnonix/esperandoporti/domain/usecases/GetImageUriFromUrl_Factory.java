/*
 * Supplies GetImageUriFromUrl instances to Dagger, each built around a FileHelper taken from the
 * stored provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.FileHelper;

public final class GetImageUriFromUrl_Factory implements Factory<GetImageUriFromUrl> {
  private final Provider<FileHelper> fileHelperProvider;

  public GetImageUriFromUrl_Factory(Provider<FileHelper> fileHelperProvider) {
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public GetImageUriFromUrl get() {
    // Returns a new use case on each call. fileHelperProvider.get() runs at this point, so the
    // provider's own scope decides whether the FileHelper is shared.
    return new GetImageUriFromUrl(fileHelperProvider.get());
  }

  public static GetImageUriFromUrl_Factory create(Provider<FileHelper> fileHelperProvider) {
    return new GetImageUriFromUrl_Factory(fileHelperProvider);
  }

  public static GetImageUriFromUrl newInstance(FileHelper fileHelper) {
    return new GetImageUriFromUrl(fileHelper);
  }
}
