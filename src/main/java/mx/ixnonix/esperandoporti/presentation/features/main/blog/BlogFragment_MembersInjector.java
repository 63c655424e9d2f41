/*
 * Fills the injected fields of a BlogFragment for Dagger: the preferences helper declared on its
 * base fragment, and the fragment's own blog presenter. Both providers are stored when the
 * injector is built. Each injectMembers call reads each of them once.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<BlogContract.Presenter> presenterProvider;

  public BlogFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BlogContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlogFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BlogContract.Presenter> presenterProvider) {
    return new BlogFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  /**
   * The base-class field is set first and the fragment's own presenter second, so the superclass
   * is filled before the subclass.
   */
  @Override
  public void injectMembers(BlogFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter in BlogFragment to be non-private and
   * visible in this package. Being static, it can be called with a ready presenter and no
   * provider.
   */
  public static void injectPresenter(
      BlogFragment instance, BlogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
