/*
 * Supplies EditPhotoPresenter objects through its no-argument constructor. The factory holds no
 * state, so create returns one shared INSTANCE, while get and newInstance each build a new
 * presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile;

import dagger.internal.Factory;

public final class EditPhotoPresenter_Factory implements Factory<EditPhotoPresenter> {
  private static final EditPhotoPresenter_Factory INSTANCE = new EditPhotoPresenter_Factory();

  @Override
  public EditPhotoPresenter get() {
    return new EditPhotoPresenter();
  }

  public static EditPhotoPresenter_Factory create() {
    return INSTANCE;
  }

  public static EditPhotoPresenter newInstance() {
    return new EditPhotoPresenter();
  }
}
