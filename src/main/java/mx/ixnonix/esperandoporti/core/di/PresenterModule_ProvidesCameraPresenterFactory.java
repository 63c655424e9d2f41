/*
 * Produces a CameraContract.Presenter for Dagger through PresenterModule.providesCameraPresenter,
 * which needs no dependencies, so the factory keeps only the module reference. Each get() calls
 * the module method again and passes its result through a null check. The module decides whether
 * that yields a fresh presenter each time.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraContract;

public final class PresenterModule_ProvidesCameraPresenterFactory implements Factory<CameraContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesCameraPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CameraContract.Presenter get() {
    return providesCameraPresenter(module);
  }

  public static PresenterModule_ProvidesCameraPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidesCameraPresenterFactory(module);
  }

  public static CameraContract.Presenter providesCameraPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesCameraPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
