/*
 * Supplies a HistoryFragment with its preferences helper and its HistoryContract.Presenter by
 * calling the two stored providers inside injectMembers. The helper goes through
 * BaseFragment_MembersInjector's setter, and then injectPresenter assigns the presenter;
 * injectPresenter is public and static, so it can also be called with a presenter already in hand.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<HistoryContract.Presenter> presenterProvider;

  public HistoryFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<HistoryContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<HistoryContract.Presenter> presenterProvider) {
    return new HistoryFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so HistoryFragment.presenter must be visible within this package,
   * and a null presenter is stored without any check.
   */
  public static void injectPresenter(HistoryFragment instance,
      HistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
