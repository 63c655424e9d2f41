/*
 * Supplies GetPanelNotificationsUseCase objects to Dagger, each wrapping a NotificationRepository.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class GetPanelNotificationsUseCase_Factory implements Factory<GetPanelNotificationsUseCase> {
  /**
   * Read only in get(), so the repository is not resolved until a use case is actually requested.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetPanelNotificationsUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetPanelNotificationsUseCase get() {
    return new GetPanelNotificationsUseCase(notificationRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories in this package,
   * which share one static instance.
   */
  public static GetPanelNotificationsUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetPanelNotificationsUseCase_Factory(notificationRepositoryProvider);
  }

  public static GetPanelNotificationsUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new GetPanelNotificationsUseCase(notificationRepository);
  }
}
