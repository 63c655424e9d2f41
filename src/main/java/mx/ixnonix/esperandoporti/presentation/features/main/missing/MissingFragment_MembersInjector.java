/*
 * Fills the injectable fields of a MissingFragment from two providers: the PreferencesHelper
 * declared on the base fragment, and the missing-pets presenter. create builds the injector from
 * both providers. Each injectMembers call takes one value from each provider and assigns it to the
 * given fragment.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class MissingFragment_MembersInjector implements MembersInjector<MissingFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MissingContract.Presenter> presenterProvider;

  public MissingFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MissingContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissingFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MissingContract.Presenter> presenterProvider) {
    return new MissingFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MissingFragment instance) {
    // The inherited field is set through the base fragment's static helper before the fragment's
    // own presenter.
    BaseFragment_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so callers can assign the presenter without an injector; the write needs a
   * non-private presenter field.
   */
  public static void injectPresenter(
      MissingFragment instance, MissingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
