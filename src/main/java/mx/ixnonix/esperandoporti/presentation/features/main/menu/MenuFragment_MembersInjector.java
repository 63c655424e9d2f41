/*
 * Fills the injectable fields of an already constructed MenuFragment for Dagger. Each
 * injectMembers call pulls one value from each of the two providers. It hands the preferences
 * helper to the shared BaseFragment injector before setting the presenter, so the base-class field
 * is always filled first.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MenuContract.Presenter> presenterProvider;

  public MenuFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MenuContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MenuContract.Presenter> presenterProvider) {
    return new MenuFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so MenuFragment.presenter must not be private. Because the method
   * is static, a caller can set a presenter without going through a provider.
   */
  public static void injectPresenter(MenuFragment instance, MenuContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
