/*
 * Produces the edit-photo presenter by calling the module's providesEditPhotoPresenter, which
 * takes no arguments. The module instance is the only state this factory holds.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile.EditPhotoContract;

public final class PresenterModule_ProvidesEditPhotoPresenterFactory
    implements Factory<EditPhotoContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesEditPhotoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public EditPhotoContract.Presenter get() {
    return providesEditPhotoPresenter(module);
  }

  public static PresenterModule_ProvidesEditPhotoPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidesEditPhotoPresenterFactory(module);
  }

  /**
   * Rejects a null from the module with a NullPointerException carrying the message below.
   */
  public static EditPhotoContract.Presenter providesEditPhotoPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesEditPhotoPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
