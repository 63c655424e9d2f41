/*
 * Creates ContactPresenter, which takes no dependencies. A single shared factory INSTANCE
 * therefore serves every create() call, while get() and newInstance() each still build a new
 * presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.contact;

import dagger.internal.Factory;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private static final ContactPresenter_Factory INSTANCE = new ContactPresenter_Factory();

  @Override
  public ContactPresenter get() {
    return new ContactPresenter();
  }

  public static ContactPresenter_Factory create() {
    return INSTANCE;
  }

  public static ContactPresenter newInstance() {
    return new ContactPresenter();
  }
}
