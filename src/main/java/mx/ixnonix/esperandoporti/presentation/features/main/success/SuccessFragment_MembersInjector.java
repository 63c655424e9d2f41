/*
 * Assigns the two injectable fields of an already created SuccessFragment for Dagger.
 * injectMembers reads a PreferencesHelper from its provider and hands it to BaseFragment's
 * injector. It then reads a SuccessContract.Presenter and writes it straight into the fragment's
 * presenter field.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SuccessContract.Presenter> presenterProvider;

  public SuccessFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SuccessContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    // The preferences provider is called before the presenter provider, and both are called again
    // on every injection.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SuccessContract.Presenter> presenterProvider) {
    return new SuccessFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  public static void injectPresenter(SuccessFragment instance,
      SuccessContract.Presenter presenter) {
    // This is a direct field write with no null check, so a null argument is stored as is, and the
    // field must be reachable from this package.
    instance.presenter = presenter;
  }
}
