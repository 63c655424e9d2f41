/*
 * Completes a constructed SuccessDetailsFragment for Dagger by setting two fields from providers
 * held since construction. injectMembers first routes a PreferencesHelper through BaseFragment's
 * injector, which sets the inherited field. It then stores a SuccessDetailsContract.Presenter in
 * the fragment's presenter field. create and the constructor differ only in that create is a
 * static factory.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class SuccessDetailsFragment_MembersInjector implements MembersInjector<SuccessDetailsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SuccessDetailsContract.Presenter> presenterProvider;

  public SuccessDetailsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SuccessDetailsContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SuccessDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SuccessDetailsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SuccessDetailsContract.Presenter> presenterProvider) {
    return new SuccessDetailsFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  public static void injectPresenter(SuccessDetailsFragment instance,
      SuccessDetailsContract.Presenter presenter) {
    // Being static, this method can set the one field without an injector instance. It overwrites
    // any value already there and does no null check.
    instance.presenter = presenter;
  }
}
