/*
 * Injects a TreesFragment for Dagger. The held PreferencesHelper provider supplies the inherited
 * base fragment field, and the TreesContract.Presenter provider supplies the fragment's presenter
 * field. Fields are set only after the fragment exists, so injectMembers must run before the
 * fragment uses either field.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class TreesFragment_MembersInjector implements MembersInjector<TreesFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TreesContract.Presenter> presenterProvider;

  public TreesFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TreesContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TreesFragment instance) {
    // Both providers are called on each injection, preferences first and then presenter, so
    // injecting twice replaces both fields.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TreesFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TreesContract.Presenter> presenterProvider) {
    return new TreesFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  public static void injectPresenter(TreesFragment instance, TreesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
