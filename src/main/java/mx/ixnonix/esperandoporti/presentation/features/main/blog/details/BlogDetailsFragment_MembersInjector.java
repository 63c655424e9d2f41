/*
 * Injects a BlogDetailsFragment for Dagger. It sets the preferences helper declared on the base
 * fragment through that base class's injector, and then sets the details presenter directly. The
 * two providers are kept from construction, and each injection asks each provider for one value.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class BlogDetailsFragment_MembersInjector implements
    MembersInjector<BlogDetailsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Typed to the contract interface, so whichever implementation the binding supplies is what the
   * fragment receives.
   */
  private final Provider<BlogDetailsContract.Presenter> presenterProvider;

  public BlogDetailsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BlogDetailsContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlogDetailsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BlogDetailsContract.Presenter> presenterProvider) {
    return new BlogDetailsFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  /**
   * Superclass state is filled before the subclass's presenter, in the same order as the other
   * fragment injectors here.
   */
  @Override
  public void injectMembers(BlogDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field assignment, so BlogDetailsFragment.presenter must stay reachable from this
   * package. Renaming the field or making it private breaks this method.
   */
  public static void injectPresenter(
      BlogDetailsFragment instance, BlogDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
