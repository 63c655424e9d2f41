/*
 * Assembles NotificationContract.Presenter from three provider-supplied dependencies, the
 * my-adoption-notification and is-read use cases plus a PreferencesHelper, by passing them to
 * PresenterModule.providesNotificationPresenter. Construction only records the providers. Every
 * get() resolves all three again and calls the module again, so the class keeps no presenter. The
 * static providesNotificationPresenter does the build and null check.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetMyNotificationAdoptionUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetNotificationsIsReadedUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationContract;

public final class PresenterModule_ProvidesNotificationPresenterFactory implements Factory<NotificationContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetMyNotificationAdoptionUseCase> getMyNotificationAdoptionUseCaseProvider;

  private final Provider<GetNotificationsIsReadedUseCase> getNotificationsIsReadedUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PresenterModule_ProvidesNotificationPresenterFactory(PresenterModule module,
      Provider<GetMyNotificationAdoptionUseCase> getMyNotificationAdoptionUseCaseProvider,
      Provider<GetNotificationsIsReadedUseCase> getNotificationsIsReadedUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Stores the providers as given, without calling or null-checking them, so lookups are
    // deferred to get().
    this.module = module;
    this.getMyNotificationAdoptionUseCaseProvider = getMyNotificationAdoptionUseCaseProvider;
    this.getNotificationsIsReadedUseCaseProvider = getNotificationsIsReadedUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NotificationContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are consulted in parameter order,
    // and three get() calls mean nine lookups.
    return providesNotificationPresenter(module, getMyNotificationAdoptionUseCaseProvider.get(), getNotificationsIsReadedUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static PresenterModule_ProvidesNotificationPresenterFactory create(PresenterModule module,
      Provider<GetMyNotificationAdoptionUseCase> getMyNotificationAdoptionUseCaseProvider,
      Provider<GetNotificationsIsReadedUseCase> getNotificationsIsReadedUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PresenterModule_ProvidesNotificationPresenterFactory(module, getMyNotificationAdoptionUseCaseProvider, getNotificationsIsReadedUseCaseProvider, preferencesHelperProvider);
  }

  public static NotificationContract.Presenter providesNotificationPresenter(PresenterModule module,
      GetMyNotificationAdoptionUseCase gmnauc, GetNotificationsIsReadedUseCase gniruc,
      PreferencesHelper helper) {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // handing null on.
    return Preconditions.checkNotNull(module.providesNotificationPresenter(gmnauc, gniruc, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
