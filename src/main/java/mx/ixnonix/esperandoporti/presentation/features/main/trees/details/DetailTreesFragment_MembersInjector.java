/*
 * Sets the injectable fields of an existing DetailTreesFragment for Dagger from two providers
 * stored at construction. injectMembers delegates the inherited PreferencesHelper to
 * BaseFragment's injector and then assigns a DetailTreesContract.Presenter to the fragment's own
 * presenter field. As a result, the base part is always filled before the subclass part.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class DetailTreesFragment_MembersInjector implements MembersInjector<DetailTreesFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The field is typed to the contract interface, so any DetailTreesContract.Presenter
   * implementation bound for it can be injected.
   */
  private final Provider<DetailTreesContract.Presenter> presenterProvider;

  public DetailTreesFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DetailTreesContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DetailTreesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DetailTreesFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DetailTreesContract.Presenter> presenterProvider) {
    return new DetailTreesFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  public static void injectPresenter(DetailTreesFragment instance,
      DetailTreesContract.Presenter presenter) {
    // This is a plain assignment, so calling it again replaces the presenter.
    instance.presenter = presenter;
  }
}
