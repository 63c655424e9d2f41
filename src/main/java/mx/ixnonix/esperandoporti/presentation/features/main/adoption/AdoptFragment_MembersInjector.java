/*
 * Fills the injectable fields of an AdoptFragment from providers given at construction: the
 * preferences helper owned by its base fragment, and the adoption presenter. Each injectMembers
 * call asks both providers once. An injector reused for several fragments therefore hands each
 * fragment whatever its providers return at that moment.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.adoption;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdoptFragment_MembersInjector implements MembersInjector<AdoptFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AdoptContract.Presenter> presenterProvider;

  public AdoptFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AdoptContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdoptFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AdoptContract.Presenter> presenterProvider) {
    return new AdoptFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdoptFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so the presenter can be set on a fragment directly, for example with a presenter built
  // by AdoptPresenter_Factory.newInstance.
  public static void injectPresenter(AdoptFragment instance, AdoptContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
