/*
 * Dagger MembersInjector that fills a ShelterFragment's fields from two providers: the
 * PreferencesHelper inherited from the base fragment and the ShelterContract.Presenter. Each
 * provider is asked again on every injectMembers call.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShelterFragment_MembersInjector implements MembersInjector<ShelterFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ShelterContract.Presenter> presenterProvider;

  public ShelterFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ShelterContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShelterFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ShelterContract.Presenter> presenterProvider) {
    return new ShelterFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShelterFragment instance) {
    // The base class field is set first, through the base fragment's own injector, and then the
    // fragment's own field.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so it can set the field without an injector instance. For the same reason, the field
  // it writes must not be private.
  public static void injectPresenter(ShelterFragment instance, ShelterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
