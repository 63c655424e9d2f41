/*
 * Fills a MissingDetailsFragment's injectable fields from two providers. BaseFragment's shared
 * injector sets the preferences helper first, and injectPresenter then assigns the presenter
 * straight to the fragment's field. The static create and injectPresenter methods let callers
 * build this injector, or set just the presenter, without writing the wiring by hand.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class MissingDetailsFragment_MembersInjector implements MembersInjector<MissingDetailsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MissingDetailsContract.Presenter> presenterProvider;

  public MissingDetailsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MissingDetailsContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissingDetailsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MissingDetailsContract.Presenter> presenterProvider) {
    return new MissingDetailsFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MissingDetailsFragment instance) {
    // Each injectMembers call asks both providers again, so whether a fragment gets a shared or a
    // fresh object depends on how those providers are scoped.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MissingDetailsFragment instance,
      MissingDetailsContract.Presenter presenter) {
    // The presenter field is written directly, so it must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
