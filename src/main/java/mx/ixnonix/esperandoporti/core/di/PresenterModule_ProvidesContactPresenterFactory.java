/*
 * Produces a ContactContract.Presenter for Dagger by calling
 * PresenterModule.providesContactPresenter, which takes no arguments, so the module is the
 * factory's only field. The static providesContactPresenter can be called directly with a module
 * instance. It applies the same null check as get() and throws NullPointerException if the module
 * returns null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.ixnonix.esperandoporti.presentation.features.main.menu.contact.ContactContract;

public final class PresenterModule_ProvidesContactPresenterFactory implements Factory<ContactContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesContactPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ContactContract.Presenter get() {
    return providesContactPresenter(module);
  }

  public static PresenterModule_ProvidesContactPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidesContactPresenterFactory(module);
  }

  public static ContactContract.Presenter providesContactPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesContactPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
