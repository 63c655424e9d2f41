/*
 * Gives an UpdateDataDialogFragment its presenter. The provider passed to the constructor, or to
 * create, which only calls the constructor, is queried once per injectMembers call, and the result
 * is written straight to the fragment's presenter field.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDataDialogFragment_MembersInjector implements MembersInjector<UpdateDataDialogFragment> {
  private final Provider<UpdateDataDialogContract.Presenter> presenterProvider;

  public UpdateDataDialogFragment_MembersInjector(
      Provider<UpdateDataDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateDataDialogFragment> create(
      Provider<UpdateDataDialogContract.Presenter> presenterProvider) {
    return new UpdateDataDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateDataDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateDataDialogFragment instance,
      UpdateDataDialogContract.Presenter presenter) {
    // The parameter has the contract's Presenter type, so any implementation of that interface can
    // be passed in.
    instance.presenter = presenter;
  }
}
