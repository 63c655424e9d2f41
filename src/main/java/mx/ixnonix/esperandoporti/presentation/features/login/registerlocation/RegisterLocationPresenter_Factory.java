/*
 * Builds RegisterLocationPresenter objects, which take no constructor arguments. The factory
 * therefore holds no providers, and a single shared instance serves every caller.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.registerlocation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLocationPresenter_Factory implements Factory<RegisterLocationPresenter> {
  private static final RegisterLocationPresenter_Factory INSTANCE = new RegisterLocationPresenter_Factory();

  @Override
  public RegisterLocationPresenter get() {
    // Each call creates a new presenter, even though create always hands back the same factory.
    return new RegisterLocationPresenter();
  }

  public static RegisterLocationPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegisterLocationPresenter newInstance() {
    return new RegisterLocationPresenter();
  }
}
